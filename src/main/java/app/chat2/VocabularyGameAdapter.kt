/*
 * Lists VocabularyGame entries as level rows with a button. It uses BaseDiffLanguageAdapter built
 * with VocabularyGame.DIFF, and getItem supplies each row. The label joins the word for "level" in
 * sourceLang with the game's level number. The binding also receives the adapter's targetLang. A
 * button tap passes the game and the holder's position to the OnItemClickListener.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat2.BaseTranslationAdapter.OnItemClickListener
import app.databinding2.VocabularyGameItemBinding
import app.helpers.LocaleStringHelper
import app.resources2.StringResources
import com.belvenex.learnandspeak.android2023.model.VocabularyGame

class VocabularyGameAdapter(
    private val clickListener: OnItemClickListener<VocabularyGame>
) : BaseDiffLanguageAdapter<VocabularyGame, VocabularyGameAdapter.VocabularyGameViewHolder>(VocabularyGame.DIFF) {

    inner class VocabularyGameViewHolder(
        private val binding: VocabularyGameItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(game: VocabularyGame) {
            binding.apply {
                this.game = game
                // Tries the sourceLang string first and falls back to the context's own
                // StringResources.level when the helper returns null. Level 2 then reads as that
                // word, a space, and 2.
                val level = buildString {
                    append(
                        LocaleStringHelper.getLocalizedString(itemView.context, StringResources.level, sourceLang)
                            ?: itemView.context.getString(StringResources.level)
                    )
                    append(" ")
                    append(game.level)
                }
                // Inside apply, an unqualified targetLang would mean the binding's own variable,
                // so the qualifier is needed to copy the adapter's value.
                targetLang = this@VocabularyGameAdapter.targetLang
                levelText.text = level
                button.setOnClickListener {
                    // position is read when the click happens, not when the row is bound.
                    clickListener.onItemClick(game, position)
                }
                executePendingBindings()
            }
        }
    }

    override fun onBindViewHolder(holder: VocabularyGameViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyGameViewHolder {
        val binding = VocabularyGameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VocabularyGameViewHolder(binding)
    }
}
