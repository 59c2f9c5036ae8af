package app.ui

import android.content.Context
import com.rallelix.model.LangModel
import com.translator.FlagIds
import java.util.Locale

/**
 * Languages of voice translate: those the on-device translator offers, each with a code the speech
 * recognizer takes (English as "en-GB", Portuguese as "pt-BR", Chinese as "zh-CN"), a title in the
 * device's language and a flag.
 */
object LanguageListProvider {

    private fun flags() = linkedMapOf(
        "af" to FlagIds.flag_afrikaans, "sq" to FlagIds.flag_albanian, "ar" to FlagIds.flag_arabic,
        "be" to FlagIds.flag_belarusian, "bn" to FlagIds.flag_bengali, "bg" to FlagIds.flag_bulgarian,
        "ca" to FlagIds.flag_catalan, "zh-CN" to FlagIds.flag_chinese, "hr" to FlagIds.flag_croatian,
        "cs" to FlagIds.flag_czech, "da" to FlagIds.flag_danish, "nl" to FlagIds.flag_dutch,
        "en-GB" to FlagIds.flag_english_uk, "eo" to FlagIds.flag_esperanto, "et" to FlagIds.flag_estonian,
        "fi" to FlagIds.flag_finnish, "fr" to FlagIds.flag_french, "gl" to FlagIds.flag_galician,
        "ka" to FlagIds.flag_georgian, "de" to FlagIds.flag_german, "el" to FlagIds.flag_greek,
        "gu" to FlagIds.flag_gujarati, "ht" to FlagIds.flag_haitian, "he" to FlagIds.flag_hebrew,
        "hi" to FlagIds.flag_indian, "hu" to FlagIds.flag_hungarian, "is" to FlagIds.flag_icelandic,
        "id" to FlagIds.flag_indonesian, "ga" to FlagIds.flag_irish, "it" to FlagIds.flag_italian,
        "ja" to FlagIds.flag_japanese, "kn" to FlagIds.flag_kannada, "ko" to FlagIds.flag_korean,
        "lv" to FlagIds.flag_latvian, "lt" to FlagIds.flag_lithuanian, "mk" to FlagIds.flag_macedonian,
        "ms" to FlagIds.flag_malay, "mt" to FlagIds.flag_maltese, "mr" to FlagIds.flag_marathi,
        "no" to FlagIds.flag_norwegian, "fa" to FlagIds.flag_persian, "pl" to FlagIds.flag_polish,
        "pt-BR" to FlagIds.flag_portuguese, "ro" to FlagIds.flag_romanian, "ru" to FlagIds.flag_russian,
        "sk" to FlagIds.flag_slovak, "sl" to FlagIds.flag_slovenian, "es" to FlagIds.flag_spanish,
        "sw" to FlagIds.flag_swahili, "sv" to FlagIds.flag_swedish, "tl" to FlagIds.flag_tagalog,
        "ta" to FlagIds.flag_tamil, "te" to FlagIds.flag_telugu, "th" to FlagIds.flag_thai,
        "tr" to FlagIds.flag_turkish, "uk" to FlagIds.flag_ukrainian, "ur" to FlagIds.flag_urdu,
        "vi" to FlagIds.flag_vietnamese, "cy" to FlagIds.flag_welsh,
    )

    /**
     * In the table's order; callers sort by title where they show a list.
     */
    fun getLanguages(context: Context): List<LangModel> {
        val display = context.resources.configuration.locales[0]
        return flags().map { (code, flag) ->
            val title = Locale.forLanguageTag(code).getDisplayName(display)
                .replaceFirstChar { it.titlecase(display) }
            LangModel(code, title, flag)
        }
    }
}
