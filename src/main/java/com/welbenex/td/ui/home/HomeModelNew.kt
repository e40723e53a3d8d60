/*
 * Wraps the fetched response: the list of test entries under Data.
 */
package com.welbenex.td.ui.home

data class HomeModelNew(
    val Data: List<HomeModelData>
)
