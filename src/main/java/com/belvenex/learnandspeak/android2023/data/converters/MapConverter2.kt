/*
 * Turns a string-to-Int HashMap into JSON text for a Room column and back.
 */
package com.belvenex.learnandspeak.android2023.data.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapConverter2 {
    @TypeConverter
    fun countMapToJson(value: HashMap<String, Int>?): String {
        // Both null and an empty map are written as an empty string, which jsonToCountMap turns
        // back into an empty map.
        return if (value.isNullOrEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun jsonToCountMap(value: String?): HashMap<String, Int> {
        return if (value == null || value.isEmpty()) {
            hashMapOf()
        } else {
            Gson().fromJson(
                value,
                object : TypeToken<HashMap<String, Int>>() {}.type
            )
        }
    }
}
