/*
 * The two media kinds a message can have; Message defaults to TEXT.
 */
package com.example.talk_with_ai.data.room.model

import androidx.annotation.Keep

@Keep
enum class MediaType {
    TEXT,
    IMAGE
}
