package app.language

/**
 * Turns a code of the language list into the tag the speech recognizer expects. Codes that
 * already name a region pass unchanged; the bare codes of Norwegian and Tagalog take the
 * tags recognizers know them by.
 */
object LanguageMapper {
    private val speechTags = mapOf(
        "no" to "nb-NO",
        "tl" to "fil-PH",
    )

    fun toSpeechLanguage(code: String): String = speechTags[code] ?: code
}
