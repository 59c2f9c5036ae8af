/*
 * Base for diff-driven list adapters that also carry a source and a target language code, starting
 * as the English and Spanish codes from Languages. Subclasses read them through sourceLang and
 * targetLang, and only updateLanguages changes them.
 */
package app.chat2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belvenex.learnandspeak.android2023.model.Languages

abstract class BaseDiffLanguageAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {

    private var sourceLanguage: String = Languages.ENGLISH.code
    private var targetLanguage: String = Languages.SPANISH.code

    protected var sourceLang: String
        get() = sourceLanguage
        private set(value) {
            sourceLanguage = value
        }


    protected var targetLang: String
        get() = targetLanguage
        private set(value) {
            targetLanguage = value
        }


    constructor(diff: DiffUtil.ItemCallback<T>) : super(diff)

    /**
     * A null argument keeps that language, and the full rebind happens even when both arguments
     * are null.
     */
    fun updateLanguages(src: String? = null, target: String? = null) {
        src?.let { sourceLang = it }
        target?.let { targetLang = it }
        notifyDataSetChanged()
    }


}
