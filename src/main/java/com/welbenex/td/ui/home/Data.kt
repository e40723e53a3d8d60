/*
 * Gson maps each upper-case JSON key to the same-named nullable field, so a missing key leaves its
 * field null; Serializable lets instances travel in a Bundle.
 */
package com.welbenex.td.ui.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Data(
    @SerializedName("DIAGNOSTIC_ID")
    val DIAGNOSTIC_ID: String? = null,
    @SerializedName("NAME")
    val NAME: String? = null,
    @SerializedName("SHORT_NAME")
    val SHORT_NAME: String? = null,
    @SerializedName("CHARGE_ITEM_ID")
    val CHARGE_ITEM_ID: Int? = null,
    @SerializedName("PARAMETERS")
    val PARAMETERS: Int? = null
) : Serializable
