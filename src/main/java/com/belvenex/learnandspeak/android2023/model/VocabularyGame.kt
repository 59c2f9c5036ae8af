/*
 * Room entity for one game level, holding its Vocabulary list (read from the JSON key "words"
 * through Gson's SerializedName) and per-key maps of correct answers and stars.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName

@Keep
@Entity
data class VocabularyGame(
    val level: Int,

    @SerializedName("words")
    val vocabularies: List<Vocabulary>,

    var correctAnswers: HashMap<String, Int> = HashMap(),
    var stars: HashMap<String, Int> = HashMap(),
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    ) {

    /**
     * Both checks use data-class equality over all constructor fields, so any change to the maps
     * or id makes DiffUtil treat the entry as a different item.
     */
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<VocabularyGame>() {
            override fun areContentsTheSame(
                oldItem: VocabularyGame,
                newItem: VocabularyGame
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: VocabularyGame, newItem: VocabularyGame): Boolean =
                oldItem == newItem
        }
    }
}
