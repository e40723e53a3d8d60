/*
 * Value-compared coordinate pair; longitude is declared before latitude.
 */
package com.welbenex.td.ui.findcenter

data class LocationModel(
    val longitude: Double,
    val latitude: Double
)
