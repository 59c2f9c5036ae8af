/*
 * Draws Vocabulary items as game-level tiles, with each item bound through the bindItem override
 * into VocabularyViewHolder.bind. A tile's look comes from that item's answerMap entry for the
 * adapter's targetLang. It also depends on how many items in the shared items list are already
 * answered, so answering one item can change the flags on other tiles. Taps go to the
 * OnItemClickListener along with the tile's current adapter position.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat2.BaseTranslationAdapter.OnItemClickListener
import app.databinding2.GameItemBinding
import app.resources2.DrawableIds
import com.belvenex.learnandspeak.android2023.model.Vocabulary

class VocabularyAdapter(
    private val clickListener: OnItemClickListener<Vocabulary>
) : BaseTranslationAdapter<Vocabulary, VocabularyAdapter.VocabularyViewHolder>() {

    /**
     * Hands binding to the holder, which reads the adapter's items and targetLang.
     */
    override fun bindItem(holder: VocabularyViewHolder, item: Vocabulary) {
        holder.bind(item)
    }

    /**
     * The holder is inner so it can read the adapter's items, targetLang and itemCount.
     */
    inner class VocabularyViewHolder(
        private val binding: GameItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Number of items answered correctly in the current language
        private val countAnswered get() = items.filter { it.answerMap?.get(targetLang) == true }.size

        fun bind(vocabulary: Vocabulary) {
            binding.apply {
                this.vocabulary = vocabulary
                wordText = targetLang
                // Uses three states: true gives game_level_bg, false gives game_level_gift_bg, and
                // a null map or missing key gives the default background.
                scoreFirst = when {
                    vocabulary.answerMap?.get(targetLang) == true -> DrawableIds.game_level_bg
                    vocabulary.answerMap?.get(targetLang) == false -> DrawableIds.game_level_gift_bg
                    else -> DrawableIds.game_level_bg_default
                }
                // Marks the tiles at index 3, at index 6 and at the index equal to the item count.
                // For example, with 10 items the flag is set on indices 3, 6 and 10.
                flagFirst = when (vocabulary.index) {
                    3, 6, itemCount -> true
                    else -> false
                }
                // countAnswered scans the whole list on each read, so here it runs twice. With 4
                // answered items, index 4 is flagged and index 5 is not. Fewer than 3 answers
                // leaves every tile unflagged.
                flagSecond = countAnswered >= 3 && countAnswered >= vocabulary.index
                scoreSecond = itemCount

                // bindingAdapterPosition is read at click time, so it follows moves, but it is
                // NO_POSITION (-1) once the row has been removed.
                frameStart.setOnClickListener {
                    clickListener.onItemClick(vocabulary, bindingAdapterPosition)
                }
                // Applies the binding variables immediately, so a recycled tile does not show old
                // values for a frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder {
        val binding = GameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VocabularyViewHolder(binding)
    }
}
