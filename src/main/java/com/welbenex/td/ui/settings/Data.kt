/*
 * Holds one patient profile record; emailId is the only field that may be null.
 */
package com.welbenex.td.ui.settings

data class Data(
    val Patientid :Int,
    val adharCardNo: String,
    val dateofvisit: String,
    val dob: String,
    val emailId: String?,
    val gender: String,
    val mobileNumber: String,
    val name: String,
    val profileImage: String,
    val profileImagePath: String
)
