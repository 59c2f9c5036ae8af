/*
 * A chat message tied to an assistant and a conversation; its content, type, media kind and date
 * can change after creation, and its id defaults to 0.
 */
package com.example.talk_with_ai.data.room.model

import androidx.annotation.Keep

@Keep
data class Message(
    val assistantName: String,
    val conversationId: String,
    var content: String,
    var type: MessageType,
    var mediaType: MediaType = MediaType.TEXT,
    var date: Long = System.currentTimeMillis(),
    val id: Int = 0,

    )
