/*
 * Shows Word entries with source and target text, a favorite toggle and two speak buttons, using
 * BaseDiffLanguageAdapter built with Word.DIFF. bind fills an ItemWordsBinding from the word and
 * the adapter's current language pair. onBindViewHolder then wires the buttons to the
 * WordActionListener. Each speak button gets its text and language from meaningMap through
 * LocalizedMapHelper for one side of the pair.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemWordsBinding
import app.helpers.LocalizedMapHelper
import com.belvenex.learnandspeak.android2023.model.Word

class WordAdapter(
    private val listener: WordActionListener
) : BaseDiffLanguageAdapter<Word, WordAdapter.WordViewHolder>(Word.DIFF) {

    inner class WordViewHolder(val binding: ItemWordsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(w: Word) {
            binding.word = w
            binding.sourceText = sourceLang
            binding.targetText = targetLang
            binding.sourceTextView.isSelected = true
            binding.targetTextView.isSelected = true
            // The button's selected state mirrors isFav on every bind, so a recycled row loses the
            // previous word's state.
            binding.favButton.isSelected = w.isFav
            binding.executePendingBindings()
        }
    }

    /**
     * Implemented by the host: onFavoriteClick gets the tapped word, and onSpeak gets text that
     * may be null plus a language code.
     */
    interface WordActionListener {
        fun onFavoriteClick(word: Word)
        fun onSpeak(speakText: String?, lng: String)
    }

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // Each listener captures the item from this bind, so after recycling it acts on the word
        // the row now shows.
        holder.binding.favButton.setOnClickListener { listener.onFavoriteClick(item) }
        holder.binding.sourceSpeakButton.setOnClickListener {
            // When the helper returns no language, sourceLang is used. For example, the pair
            // (text, null) is spoken with sourceLang.
            val (speakText, lng) = LocalizedMapHelper.getLocalizedPair(item.meaningMap, sourceLang)
            listener.onSpeak(speakText, lng ?: sourceLang)
        }
        holder.binding.targetSpeakButton.setOnClickListener {
            // Works the same way for the target side and falls back to targetLang.
            val (speakText, lng) = LocalizedMapHelper.getLocalizedPair(item.meaningMap, targetLang)
            listener.onSpeak(speakText, lng ?: targetLang)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        val binding = ItemWordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordViewHolder(binding)
    }
}
