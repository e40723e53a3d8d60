package com.welbenex.td.common

import com.google.gson.annotations.SerializedName

/**
 * Answer to password and profile picture changes: whether it succeeded and its message.
 */
data class ChangePasswordModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String
)
