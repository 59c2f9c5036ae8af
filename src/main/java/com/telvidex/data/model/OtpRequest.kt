/*
 * Body sent to ask for a one-time code for an email address.
 */
package com.telvidex.data.model

import androidx.annotation.Keep

@Keep
data class OtpRequest(
    val configId: String,
    val email: String,
)
