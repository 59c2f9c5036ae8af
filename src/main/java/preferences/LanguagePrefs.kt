package preferences

import android.content.Context
import app.ui.LanguageListProvider
import languages.Language
import languages.LanguageDefaults

/**
 * The keyboard's source and target language, as indexes into its language list (sorted by
 * title). They are stored as language codes, so a change of the list's order keeps the choice.
 */
class LanguagePrefs private constructor(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val languages: List<Language> = LanguageListProvider.getLanguages(context).sortedBy { it.title }

    var sourceIndex: Int
        get() = indexOf(LanguageDefaults.sourceLanguage(), DEFAULT_SOURCE)
        set(value) = store(LanguageDefaults.sourceLanguage(), value)

    var targetIndex: Int
        get() = indexOf(LanguageDefaults.targetLanguage(), DEFAULT_TARGET)
        set(value) = store(LanguageDefaults.targetLanguage(), value)

    /** The index of the setting named key: the source or the target. */
    fun indexOf(key: String): Int =
        if (key == LanguageDefaults.sourceLanguage()) sourceIndex else targetIndex

    fun setIndex(key: String, index: Int) = store(key, index)

    fun source(): Language = languages[sourceIndex]

    fun target(): Language = languages[targetIndex]

    fun sourceName(): String = source().title

    fun targetName(): String = target().title

    private fun indexOf(key: String, default: String): Int {
        val code = prefs.getString(key, default)
        val index = languages.indexOfFirst { it.abbreviation == code }
        return if (index >= 0) index else languages.indexOfFirst { it.abbreviation == default }
    }

    private fun store(key: String, index: Int) {
        prefs.edit().putString(key, languages[index].abbreviation).apply()
    }

    companion object {
        private const val PREFS_NAME = "kb_language_prefs"
        private const val DEFAULT_SOURCE = "en-GB"
        private const val DEFAULT_TARGET = "es"

        fun load(context: Context) = LanguagePrefs(context.applicationContext)
    }
}
