/*
 * Response body of the viewReport call: result list, message, success flag.
 */
package com.welbenex.td.ui.myorders.mytests

data class ViewReportModel(
    val Data: List<Data>,
    val Message: String,
    val Success: Boolean
)
