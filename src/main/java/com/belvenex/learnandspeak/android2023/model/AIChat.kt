/*
 * Holds one AI chat exchange (incoming, outgoing and hidden incoming message) and a DiffUtil
 * callback for lists of such exchanges.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class AIChat(
    var incomingMessage: String? = null,
    var outgoingMessage: String? = null,
    val incomingHiddenMessage: String? = null,
) {

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<AIChat>() {
            override fun areContentsTheSame(oldItem: AIChat, newItem: AIChat): Boolean {
                // The data class hashCode is built from all three constructor properties, so items
                // with equal fields give equal hashes here and in areItemsTheSame.
                return oldItem.hashCode() == newItem.hashCode() // Compare by content
            }

            override fun areItemsTheSame(oldItem: AIChat, newItem: AIChat): Boolean {
                return oldItem.hashCode() == newItem.hashCode() // Compare by content
            }
        }
    }
}
