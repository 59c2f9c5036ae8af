/*
 * Body for checking an emailed one-time code against a device; adjust_id is optional.
 */
package com.telvidex.data.model

import androidx.annotation.Keep

@Keep
data class VerificationRequest(
    val configId: String,
    val email: String,
    val otp: String,
    val deviceId: String,
    val adjust_id: String? = null
)
