/*
 * Conversation record whose id may be null, whose progress starts at 0, and whose date defaults to
 * the creation time in milliseconds.
 */
package com.example.talk_with_ai.data.room.model

import androidx.annotation.Keep

@Keep
data class Conversation(
    val assistantName: String,
    val conversationId: String? = null,
    val progress: Int = 0,
    val date: Long = System.currentTimeMillis(),
)
