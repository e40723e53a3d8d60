/*
 * A Gson-mapped envelope with a success flag, a message and a data field.
 */
package com.welbenex.td.ui.home

import com.google.gson.annotations.SerializedName

data class Test(
    @SerializedName("Success") val Success: Boolean? = null,
    @SerializedName("Message") val Message: String? = null,
    @SerializedName("Data") val Data: Data? = null
)
