package app.helpers

/**
 * Reads a text from a language-code -> text map (the content's meaningMap, categoryMap, word). A
 * language the map lacks falls back to English, so a line is never blank when the content has it
 * in English.
 */
object LocalizedMapHelper {
    private const val FALLBACK_LANGUAGE = "en"

    /**
     * The text and the language it is actually in: (null, null) when neither the language nor
     * English is in the map.
     */
    fun getLocalizedPair(map: Map<String, String>?, lang: String?): Pair<String?, String?> {
        map ?: return null to null
        map[lang]?.let { return it to lang }
        map[FALLBACK_LANGUAGE]?.let { return it to FALLBACK_LANGUAGE }
        return null to null
    }

    fun getLocalized(map: Map<String, String>?, lang: String?): String? = getLocalizedPair(map, lang).first

    fun localizedValue(map: Map<String, String>?, lang: String?): String? = getLocalized(map, lang)
}
