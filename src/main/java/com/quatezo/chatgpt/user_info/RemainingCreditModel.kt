/*
 * Response body of the credits endpoint, holding a single remaining-credit count.
 */
package com.quatezo.chatgpt.user_info

import androidx.annotation.Keep

@Keep
data class RemainingCreditModel(
    val remainingCredits : Int
)
