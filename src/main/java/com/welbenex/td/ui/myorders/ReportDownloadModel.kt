/*
 * Report download reply; Data holds its payload as a single string.
 */
package com.welbenex.td.ui.myorders

data class ReportDownloadModel (

    val Data     : String,
    val Message  : String,
    val Status   : Int,
    val Success  : Boolean

        )
