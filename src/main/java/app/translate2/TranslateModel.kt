/*
 * Immutable value pairing an original text with its translation, an optional language model and a
 * first-language flag.
 */
package app.translate2

import com.rallelix.model.LangModel

data class TranslateModel(
    val originalText: String,
    val translatedText: String,
    val langModel: LangModel?,
    val isFirstLanguage: Boolean
)
