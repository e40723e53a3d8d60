/*
 * Login reply holding success and message strings plus raw JSON data.
 */
package com.welbenex.td.ui.login

import com.google.gson.JsonObject

data class LoginModel(
    val success: String,
    val message: String,
    val data: JsonObject
)
