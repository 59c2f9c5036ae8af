package prefs

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The two languages of voice translate, stored as language-list codes. Every screen of the module
 * reads and writes them here, under whichever of the names below it uses.
 */
class PrefHelper(context: Context) {

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val firstLang: String
        get() = prefs.getString(KEY_SOURCE, DEFAULT_SOURCE) ?: DEFAULT_SOURCE

    val secondLang: String
        get() = prefs.getString(KEY_TARGET, DEFAULT_TARGET) ?: DEFAULT_TARGET

    val fromLanguage: String
        get() = firstLang

    val toLanguage: String
        get() = secondLang

    fun setSourceLang(code: String) = prefs.edit().putString(KEY_SOURCE, code).apply()

    fun setTargetLang(code: String) = prefs.edit().putString(KEY_TARGET, code).apply()

    fun saveFromLang(code: String) = setSourceLang(code)

    fun saveToLang(code: String) = setTargetLang(code)

    companion object {
        private const val PREFS_NAME = "speech_translate_prefs"
        private const val KEY_SOURCE = "source_lang"
        private const val KEY_TARGET = "target_lang"
        private const val DEFAULT_SOURCE = "en-GB"
        private const val DEFAULT_TARGET = "es"
    }
}

/**
 * Observes with owner's lifecycle and hands on every value that is not null.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { value -> value?.let(block) }
}
