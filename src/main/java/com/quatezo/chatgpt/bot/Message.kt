/*
 * Holds one chat message, whose date defaults to its creation time in epoch milliseconds.
 */
package com.quatezo.chatgpt.bot

import androidx.annotation.Keep
import chat.ChatDatabase

@Keep
data class Message(
    val content:String,
    val type: ChatDatabase,
    val threadId: String?=null,
    val date:Long= System.currentTimeMillis(),
    )
