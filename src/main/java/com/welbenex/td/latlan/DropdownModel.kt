package com.welbenex.td.latlan

/**
 * One district or facility of the pickers. Property names stay capitalised so name-based JSON
 * mapping matches the backend's keys.
 */
data class DropdownModel(
    val DistrictId: Int,
    val DistrictName: String?,
    val FacilityId: Int,
    val FacilityName: String?
)

data class DropdownResponse(
    val Data: List<DropdownModel>?,
    val Message: String,
    val Success: Boolean
)
