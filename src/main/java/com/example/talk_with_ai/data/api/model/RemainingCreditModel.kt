/*
 * Credit count returned by the credits call; @Keep protects the field name.
 */
package com.example.talk_with_ai.data.api.model

import androidx.annotation.Keep

@Keep
data class RemainingCreditModel(
    val remainingCredits: Int,
)
