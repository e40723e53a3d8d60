package com.welbenex.td.common

import com.google.gson.annotations.SerializedName

/**
 * The plain answer of the backend: whether the request succeeded and its message.
 */
data class DefaultResponse(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("Message") val message: String
)
