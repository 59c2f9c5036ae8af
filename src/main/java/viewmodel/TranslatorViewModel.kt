package viewmodel

import android.content.Context
import languages.Language
import preferences.LanguagePrefs

/**
 * The keyboard's current language pair, read when asked for, so a change made on the keyboard
 * shows on the next row.
 */
class TranslatorViewModel private constructor(private val prefs: LanguagePrefs) {

    fun sourceLanguage(): Language = prefs.source()

    fun targetLanguage(): Language = prefs.target()

    companion object {
        fun create(context: Context?): TranslatorViewModel =
            TranslatorViewModel(LanguagePrefs.load(requireNotNull(context) { "No context for the languages" }))
    }
}
