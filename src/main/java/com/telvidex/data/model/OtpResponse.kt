/*
 * Shared reply type for both OTP calls, where every field has a default.
 */
package com.telvidex.data.model

import androidx.annotation.Keep

@Keep
data class OtpResponse(
    val success: Boolean = false,
    val message: String? = null,
    val data: String? = null,
)
