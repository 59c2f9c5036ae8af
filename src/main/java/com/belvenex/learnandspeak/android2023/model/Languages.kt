/*
 * Lists the supported languages, each with a lookup code, a string resource id for its name and a
 * flag drawable id, and offers two lookups. defaultLanguage derives a code from the device locale
 * and falls back to English, while findLanguage maps a stored code back to an entry and falls back
 * to Spanish. Both scan the entries in declaration order and take the first match.
 */
package com.belvenex.learnandspeak.android2023.model

import androidx.annotation.Keep
import app.resources2.StringResources
import com.translator.FlagIds
import java.util.Locale

/**
 * Supported Languages
 */
@Keep
enum class Languages(val code: String, val country: Int, val flag: Int) {
    /**
     * Each code must stay unique, since both lookups return the first entry whose code matches; a
     * duplicate would hide every later entry that shares it.
     */
    ALBANIAN("sq", StringResources.tr_albanian, FlagIds.flag_albanian),
    ARABIC("ar", StringResources.tr_arabic, FlagIds.flag_arabic),
    AFRIKAANS("af", StringResources.tr_afrikans, FlagIds.flag_afrikaans),
    BELARUSIAN("be", StringResources.tr_belarusian, FlagIds.flag_belarusian),
    BENGALI("bn", StringResources.tr_bengali, FlagIds.flag_bengali),
    BULGARIAN("bg", StringResources.tr_bulgarian, FlagIds.flag_bulgarian),
    CATALAN("ca", StringResources.tr_catalan, FlagIds.flag_catalan),
    CHINESE("zh", StringResources.tr_chinese, FlagIds.flag_chinese),
    CROATIAN("hr", StringResources.tr_croatian, FlagIds.flag_croatian),
    CZECH("cs", StringResources.tr_czech, FlagIds.flag_czech),
    DANISH("da", StringResources.tr_danish, FlagIds.flag_danish),
    DUTCH("nl", StringResources.tr_dutch, FlagIds.flag_dutch),
    /**
     * ENGLISH supplies the fallback code of defaultLanguage, so removing or renaming it breaks
     * that method.
     */
    ENGLISH("en", StringResources.tr_english, FlagIds.flag_english_uk),
    ESPERANTO("eo", StringResources.tr_esperanto, FlagIds.flag_esperanto),
    ESTONIAN("et", StringResources.tr_estonian, FlagIds.flag_estonian),
    FINNISH("fi", StringResources.tr_finnish, FlagIds.flag_finnish),
    FRENCH("fr", StringResources.tr_french, FlagIds.flag_french),
    GALICIAN("gl", StringResources.tr_galician, FlagIds.flag_galician),
    GEORGIAN("ka", StringResources.tr_georgian, FlagIds.flag_georgian),
    GERMAN("de", StringResources.tr_german, FlagIds.flag_german),
    GREEK("el", StringResources.tr_greek, FlagIds.flag_greek),
    GUJARATI("gu", StringResources.tr_gujarati, FlagIds.flag_gujarati),
    HAITIAN("ht", StringResources.tr_haitian, FlagIds.flag_haitian),
    HEBREW("he", StringResources.tr_hebrew, FlagIds.flag_hebrew),
    HINDI("hi", StringResources.tr_hindi, FlagIds.flag_indian),
    HUNGARIAN("hu", StringResources.tr_hungarian, FlagIds.flag_hungarian),
    ICELANDIC("is", StringResources.tr_icelandic, FlagIds.flag_icelandic),
    INDONESIAN("id", StringResources.tr_indonesian, FlagIds.flag_indonesian),
    /**
     * Both lookups compare against this code as written, so only the text "irish" selects this
     * entry (in any letter case for defaultLanguage).
     */
    IRISH("irish", StringResources.tr_irish, FlagIds.flag_irish),
    ITALIAN("it", StringResources.tr_italian, FlagIds.flag_italian),
    JAPANESE("ja", StringResources.tr_japanese, FlagIds.flag_japanese),
    KANNADA("kn", StringResources.tr_kannada, FlagIds.flag_kannada),
    KOREAN("ko", StringResources.tr_korean, FlagIds.flag_korean),
    LATVIAN("lv", StringResources.tr_latvian, FlagIds.flag_latvian),
    LITHUANIAN("lt", StringResources.tr_lithuanian, FlagIds.flag_lithuanian),
    MACEDONIAN("mk", StringResources.tr_macedonian, FlagIds.flag_macedonian),
    MALAY("ms", StringResources.tr_malay, FlagIds.flag_malay),
    MALTESE("mt", StringResources.tr_maltese, FlagIds.flag_maltese),
    MARATHI("mr", StringResources.tr_marathi, FlagIds.flag_marathi),
    NORWEGIAN("no", StringResources.tr_norwegian, FlagIds.flag_norwegian),
    PERSIAN("fa", StringResources.tr_persian, FlagIds.flag_persian),
    POLISH("pl", StringResources.tr_polish, FlagIds.flag_polish),
    PORTUGUESE("pt", StringResources.tr_portuguese, FlagIds.flag_portuguese),
    ROMANIAN("ro", StringResources.tr_romanian, FlagIds.flag_romanian),
    RUSSIAN("ru", StringResources.tr_russian, FlagIds.flag_russian),
    SLOVAK("sk", StringResources.tr_slovak, FlagIds.flag_slovak),
    SLOVENIAN("sl", StringResources.tr_slovenian, FlagIds.flag_slovenian),
    /**
     * SPANISH is what findLanguage returns for a null or unknown code.
     */
    SPANISH("es", StringResources.tr_spanish, FlagIds.flag_spanish),
    SWAHILI("sw", StringResources.tr_swahili, FlagIds.flag_swahili),
    SWEDISH("sv", StringResources.tr_swedish, FlagIds.flag_swedish),
    TAGALOG("tl", StringResources.tr_tagalog, FlagIds.flag_tagalog),
    TAMIL("ta", StringResources.tr_tamil, FlagIds.flag_tamil),
    TELUGU("te", StringResources.tr_telugu, FlagIds.flag_telugu),
    THAI("th", StringResources.tr_thai, FlagIds.flag_thai),
    TURKISH("tr", StringResources.tr_turkish, FlagIds.flag_turkish),
    UKRAINIAN("uk", StringResources.tr_ukrainian, FlagIds.flag_ukrainian),
    URDU("ur", StringResources.tr_urdu, FlagIds.flag_urdu),
    VIETNAMESE("vi", StringResources.tr_vietnamese, FlagIds.flag_vietnamese),
    WELSH("cy", StringResources.tr_welsh, FlagIds.flag_welsh);

    /**
     * Both lookups are linear scans over all entries, which is enough for a list of this size.
     */
    companion object {

        // Return the default language as per the default locale's language
        fun defaultLanguage(): String {
            // This is the language code (e.g. "de", "en", "fr"), and it is compared below against
            // language codes, ignoring case.
            val language = Locale.getDefault().toLanguageTag().substringBefore('-')
            // For example, de_DE gives "de", which matches GERMAN. en_US and en_GB give "en",
            // which matches ENGLISH. An unsupported or empty language falls back to "en".
            val languages = entries.find { it.code.equals(language, true) }
            // A tag such as "zh-Hans-CN" yields "zh" and so CHINESE; the method returns the code
            // string, not the enum entry.
            return languages?.code ?: ENGLISH.code
        }

        /**
         * Unlike defaultLanguage, the match here is exact and case-sensitive, so "DE" or null
         * gives SPANISH instead of GERMAN, while any entry's own code, including one returned by
         * defaultLanguage, maps back to that entry.
         */
        fun findLanguage(code: String?): Languages {
            return entries.find { it.code == code } ?: SPANISH
        }
    }

}
