/*
 * Holds a word with its category, a meaning map and a mutable isFav flag, plus a DiffUtil
 * callback.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class Word(
    val category: String,
    val meaningMap: HashMap<String, String> = HashMap(),
    var isFav: Boolean = false
) {

    /**
     * isFav takes part in equality, so toggling it makes DiffUtil report a different item.
     */
    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Word>() {
            override fun areContentsTheSame(
                oldItem: Word,
                newItem: Word
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: Word, newItem: Word): Boolean = oldItem == newItem
        }
    }
}
