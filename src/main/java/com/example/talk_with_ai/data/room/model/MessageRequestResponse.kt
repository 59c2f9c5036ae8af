/*
 * Message payload with an optional thread id and timestamp text; stream defaults to true but is
 * nullable.
 */
package com.example.talk_with_ai.data.room.model

import androidx.annotation.Keep

@Keep
data class MessageRequestResponse(
    var message: String? = null,
    val threadId: String? = null,
    val timestamp: String? = null,
    var stream: Boolean? = true
)
