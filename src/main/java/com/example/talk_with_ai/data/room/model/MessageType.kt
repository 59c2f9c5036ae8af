/*
 * The roles a message can take, each with a fixed integer id from 0 to 5.
 */
package com.example.talk_with_ai.data.room.model

import androidx.annotation.Keep

@Keep
enum class MessageType(val id: Int) {
    INCOMING(0),
    OUTGOING(1),
    PREMIUM(2),
    ERROR(3),
    TYPING(4),
    WELCOMING(5)
}
