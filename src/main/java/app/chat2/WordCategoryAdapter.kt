/*
 * Lists WordCategory entries using BaseDiffLanguageAdapter built with WordCategory.DIFF. Each row
 * binds its category together with the adapter's sourceLang as the label. Tapping a row passes the
 * category and the position it was bound at to the OnItemClickListener.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat2.BaseTranslationAdapter.OnItemClickListener
import app.databinding2.WordCategoryItemBinding
import com.belvenex.learnandspeak.android2023.model.WordCategory

class WordCategoryAdapter(
    private val clickListener: OnItemClickListener<WordCategory>
) : BaseDiffLanguageAdapter<WordCategory, WordCategoryAdapter.WordCategoryViewHolder>(
    WordCategory.DIFF
) {

    override fun onBindViewHolder(holder: WordCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Both item and position are captured when the row is bound, and the listener is replaced
        // on each rebind.
        holder.itemView.setOnClickListener {
            clickListener.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordCategoryViewHolder {
        val binding = WordCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordCategoryViewHolder(binding)
    }

    inner class WordCategoryViewHolder(
        private val binding: WordCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: WordCategory) {
            binding.apply {
                this.category = category
                // The label takes sourceLang; this adapter does not use targetLang.
                label = sourceLang
                executePendingBindings()
                // Set after the pending bindings run, so the root ends up selected whatever the
                // binding applied.
                root.isSelected = true
            }
        }
    }
}
