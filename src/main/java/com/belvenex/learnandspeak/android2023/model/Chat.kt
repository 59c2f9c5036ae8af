/*
 * Holds one chat line, a meaning map plus a type string, and a DiffUtil callback that compares
 * lines by data class equality.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class Chat(
    val meaningMap: HashMap<String, String> = hashMapOf(),
    val type: String,
) {

    enum class MessageType(val id: Int) {
        incoming(0), ongoing(1)
    }

    companion object {

        val DIFF = object : DiffUtil.ItemCallback<Chat>() {
            override fun areContentsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                // Equality covers meaningMap and type, so two lines with the same values count as
                // the same item.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Chat, newItem: Chat): Boolean {
                return oldItem == newItem
            }

        }
    }
}
