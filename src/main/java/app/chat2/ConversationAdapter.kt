/*
 * Lists conversation categories. Each row's layout binding receives its Conversation and the
 * current source language code, and row taps go to the supplied listener.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ConversationCategoryBinding
import com.belvenex.learnandspeak.android2023.model.Conversation

/**
 * RecyclerView adapter for displaying a list of [Conversation] categories.
 */
class ConversationAdapter(
    private val listener: BaseTranslationAdapter.OnItemClickListener<Conversation>
) : BaseDiffLanguageAdapter<Conversation, ConversationAdapter.ConversationViewHolder>(Conversation.DIFF) {

    inner class ConversationViewHolder(
        private val binding: ConversationCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the variables immediately, so a recycled row does not
         * briefly show its previous conversation.
         */
        fun bind(conversation: Conversation) {
            binding.conversation = conversation
            binding.categoryKey = sourceLang
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ConversationViewHolder {
        return ConversationViewHolder(
            ConversationCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = getItem(position)
        holder.bind(conversation)
        // The listener receives the item and the position captured when this row was bound, not a
        // position read at tap time.
        holder.itemView.setOnClickListener{ listener.onItemClick(conversation,position) }
    }

}
