/*
 * Turns a string-to-string HashMap into JSON text for a Room column and back.
 */
package com.belvenex.learnandspeak.android2023.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverter {
    @TypeConverter
    fun mapToJson(value: HashMap<String, String>?): String {
        // Null is written as an empty string, while an empty map becomes "{}"; both read back as
        // an empty map.
        return if (value == null) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToMap(value: String?): HashMap<String, String> {
        return if (value == null || value.isEmpty()) {
            hashMapOf()
        } else {
            Gson().fromJson(
                value,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        }
    }
}
