/*
 * Holds one facility's contact details, address, coordinates kept as strings, opening hours,
 * service flags, optional distance and test names as an immutable value.
 */
package com.welbenex.td.ui.findcenter

import java.io.Serializable

/**
 * Serializing this object also writes each TESTNAME in the list, so TESTNAME must itself be
 * Serializable or writing fails.
 */
data class Data(
    val CONTACT_NO: String?,
    val DISTRICT_NAME: String?,
    val FACILITY_ID: Int,
    val FACILITY_NAME: String,
    val FACILITY_TYPE: Any?,
    val MOB_ADDRESS: String,
    val MOB_IMAGE_PATH1: String?,
    val MOB_IMAGE_PATH2: String?,
    val MOB_LATITUDE: String,
    val MOB_LONGITUDE: String,
    val PINCODE: Int,
    val OPENTIME: String?,
    val CLOSETIME: String?,
    val ISRADIOLOGY: Boolean?,
    val ISPATHOLOGY: Boolean?,
    val DISTANCE: Double?,
    val TEST_NAME: List<TESTNAME>
) : Serializable
