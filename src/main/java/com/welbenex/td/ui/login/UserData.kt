/*
 * One patient entry in a login reply's Data list; Patientid, dateofvisit and dob are declared
 * non-null.
 */
package com.welbenex.td.ui.login

data class UserData(
    val mobileNumber: String?,
    val BARCODE: String?,
    val Patientid: Int,
    val adharCardNo: String?,
    val dateofvisit: String,
    val dob: String,
    val emailId: String?,
    val gender: String?,
    val name: String?,
    val otp: String?,
    val password: String?,
    val relation: String?
)
