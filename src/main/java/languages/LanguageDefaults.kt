package languages

/**
 * Names of the keyboard's two language settings; each also tells a language dialog which of the
 * two it changes.
 */
object LanguageDefaults {
    fun sourceLanguage() = "kb_source_language"

    fun targetLanguage() = "kb_target_language"
}
