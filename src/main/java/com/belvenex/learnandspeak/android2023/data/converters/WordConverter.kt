/*
 * Stores a list of Word in one Room column as Gson JSON text and parses it back into a list.
 */
package com.belvenex.learnandspeak.android2023.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvenex.learnandspeak.android2023.model.Word

class WordConverter {
    @TypeConverter
    fun wordsToJson(myObjects: List<Word>?): String? {
        return Gson().toJson(myObjects)
    }

    @TypeConverter
    fun jsonToWords(data: String?): List<Word>? {
        val gson = Gson()
        // Null data gives an empty list instead of null.
        data ?: return emptyList()
        val type = object : TypeToken<List<Word>>() {}.type
        return gson.fromJson(data, type)
    }
}
