/*
 * Holds an OTP verification reply: payload, message and success flag.
 */
package com.welbenex.td.latlan

data class VerifyOTPModel(
    val Data: Any?,
    val Message: String,
    val Success: Boolean
)
