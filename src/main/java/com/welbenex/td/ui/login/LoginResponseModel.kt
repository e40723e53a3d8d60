/*
 * Parsed login reply; Data and each of its UserData entries may be null.
 */
package com.welbenex.td.ui.login

data class LoginResponseModel(
    val Data: List<UserData?>?,
    val Message: String,
    val Success: Boolean
)
