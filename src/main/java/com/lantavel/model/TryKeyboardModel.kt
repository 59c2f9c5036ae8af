/*
 * Holds source and target languages together with their texts.
 */
package com.lantavel.model

import androidx.annotation.Keep
import languages.Language

@Keep
data class TryKeyboardModel(
    val sourceLanguage: Language,
    val sourceLanguageText: String,
    val targetLanguage: Language,
    val targetLanguageText: String,
)
