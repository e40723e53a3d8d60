/*
 * Serializable result holding a success flag, a message and a nullable Data list.
 */
package com.welbenex.td.ui.findcenter

import java.io.Serializable

data class NearByFaModel(
    val `Data`: List<Data>?,
    val Message: String,
    val Success: Boolean
) : Serializable
