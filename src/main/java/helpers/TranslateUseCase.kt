package helpers

import android.content.Context
import com.translator.ITranslator
import translator.Translator

/**
 * The keyboard's translate action: the text between its chosen languages (see Translator).
 */
object TranslateUseCase {
    fun translate(context: Context, text: String, listener: ITranslator.TranslationListener) =
        Translator.translate(context, text, listener)
}
