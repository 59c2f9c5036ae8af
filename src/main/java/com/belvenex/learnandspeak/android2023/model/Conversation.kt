/*
 * A Room entity for one conversation with its category and chat lines, plus a DiffUtil callback
 * and a lookup from category name to a drawable id.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.recyclerview.widget.DiffUtil
import app.resources2.DrawableIds

/**
 * The map and list fields need type converters to be stored, and id 0 lets Room generate the key
 * on insert.
 */
@Keep
@Entity
class Conversation(
    val category: String,
    val categoryMap: HashMap<String, String> = hashMapOf(),
    val chat: List<Chat> = arrayListOf(),
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
) {

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<Conversation>() {
            override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
                // Conversation is not a data class, so == is reference equality: only the same
                // instance matches.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
                return oldItem == newItem
            }

        }

        private val categoryIconMap = hashMapOf(
            "Greetings" to DrawableIds.daily_ic_greeting,
            "Introductions" to DrawableIds.daily_ic_introduction,
            "Asking About Well-Being" to DrawableIds.daily_ic_wellbeing,
            "Daily Activities" to DrawableIds.daily_ic_acti,
            "Ordering Food" to DrawableIds.daily_ic_ordering_food,
            "Shopping" to DrawableIds.daily_ic_shopping,
            "Directions" to DrawableIds.daily_ic_giving_direc
        )

        @JvmStatic
        fun findIcon(category: String): Int? {
            // Returns null for any category not among the seven keys; matching is exact and
            // case-sensitive.
            return categoryIconMap[category]
        }
    }
}
