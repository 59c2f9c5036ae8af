/*
 * Describes a word category that Room stores as an entity, holding its name, a string-to-string
 * map and its word list, with an id that defaults to 0 so Room assigns one on insert. The
 * companion's DIFF callback lets list adapters compare categories. findIcon maps a category name
 * to a drawable resource through a fixed lookup table.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.recyclerview.widget.DiffUtil
import app.resources2.DrawableIds

@Keep
@Entity
data  class WordCategory(
    val category: String,
    val categoryMap: HashMap<String, String>,
    val words: List<Word>,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
) {
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<WordCategory>() {
            // Uses full data-class equality, which covers id, name, map and words, so any edited
            // field makes DiffUtil see a different item; areContentsTheSame is then reached only
            // for equal items and always returns true.
            override fun areItemsTheSame(
                oldItem: WordCategory,
                newItem: WordCategory
            ) = oldItem == newItem
            override fun areContentsTheSame(
                oldItem: WordCategory,
                newItem: WordCategory
            ) = oldItem == newItem
        }

        /**
         * Keys match exactly and case-sensitively, so "fruits" or "Body parts" find no entry.
         */
        private val categoryIconMap: HashMap<String, Int> = hashMapOf(
            "Fruits" to DrawableIds.words_ic_fruit,
            "Animals" to DrawableIds.words_ic_animal,
            "Colors" to DrawableIds.words_ic_color,
            "Numbers" to DrawableIds.words_ic_number,
            "Foods" to DrawableIds.words_ic_food,
            "Weather" to DrawableIds.words_ic_weather,
            "Transportation" to DrawableIds.words_ic_transportation,
            "Family" to DrawableIds.words_ic_family,
            "Clothing" to DrawableIds.words_ic_clothing,
            "Sports" to DrawableIds.words_ic_sport,
            "Hobbies" to DrawableIds.words_ic_hobbies,
            "Body Parts" to DrawableIds.words_ic_body,
            "Countries" to DrawableIds.words_ic_country,
            "Vegetables" to DrawableIds.words_ic_vegetable,
            "Drinks" to DrawableIds.words_ic_drink,
            "Professions" to DrawableIds.words_ic_professions,
            "Instruments" to DrawableIds.words_ic_instruments,
            "School" to DrawableIds.words_ic_school,
            "Nature" to DrawableIds.words_ic_nature,
            "Emotions" to DrawableIds.words_ic_emotion,
            "Holidays" to DrawableIds.words_ic_holidays,
            "Technology" to DrawableIds.words_ic_technology,
            "Music" to DrawableIds.words_ic_music,
            "Books" to DrawableIds.words_ic_book,
            "Weather Conditions" to DrawableIds.words_ic_weather_conditions,
        )

        @JvmStatic
        fun findIcon(category: String): Int?{
            // Returns null for any name not in the table, so callers need a fallback icon for that
            // case.
            return categoryIconMap[category]
        }
    }
}
