/*
 * Holds one diagnostic test entry, as shown by the home list.
 */
package com.welbenex.td.ui.home

data class HomeModelData(

    val DIAGNOSTIC_ID: String?,
    val NAME: String?,
    val SHORT_NAME: String?,
    val CHARGE_ITEM_ID: Int?,
    val PARAMETERS: Int?
)
