/*
 * Stores a list of Chat in one Room column as Gson JSON text and parses it back into a list.
 */
package com.belvenex.learnandspeak.android2023.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvenex.learnandspeak.android2023.model.Chat

class ChatConverter {
    @TypeConverter
    fun chatsToJson(myObjects: List<Chat>?): String? {
        return Gson().toJson(myObjects)
    }

    @TypeConverter
    fun jsonToChats(data: String?): List<Chat>? {
        val gson = Gson()
        // A null column reads back as an empty list rather than null.
        data ?: return emptyList()
        val type = object : TypeToken<List<Chat>>() {}.type
        return gson.fromJson(data, type)
    }

}
