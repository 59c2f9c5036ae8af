/*
 * Stores a list of Vocabulary in one Room column as Gson JSON text, and the TypeToken keeps the
 * element type when parsing it back.
 */
package com.belvenex.learnandspeak.android2023.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvenex.learnandspeak.android2023.model.Vocabulary

class VocabularyConverter {
    @TypeConverter
    fun vocabulariesToJson(myObjects: List<Vocabulary>?): String? {
        return Gson().toJson(myObjects)
    }

    @TypeConverter
    fun jsonToVocabularies(data: String?): List<Vocabulary>? {
        val gson = Gson()
        // Null column data gives an empty list.
        data ?: return emptyList()
        val type = object : TypeToken<List<Vocabulary>>() {}.type
        return gson.fromJson(data, type)
    }
}
