package translator

import android.content.Context
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.translator.ITranslator
import preferences.LanguagePrefs

/**
 * Translates with the on-device translator from source to target; language-list codes such as
 * "en-GB" are reduced to the language ("en") the translator takes.
 */
class Translator(source: String, target: String) : ITranslator {

    private val client = Translation.getClient(
        TranslatorOptions.Builder()
            .setSourceLanguage(source.substringBefore('-'))
            .setTargetLanguage(target.substringBefore('-'))
            .build()
    )

    private var closeWhenDone = false

    private fun releaseIfDone() {
        if (closeWhenDone) client.close()
    }

    override fun downloadDictionaries(): Task<Void> = client.downloadModelIfNeeded()

    override fun prepareTranslation(
        text: String,
        listener: ITranslator.TranslationListener?,
        token: CancellationToken?,
    ) {
        downloadDictionaries()
            .addOnSuccessListener {
                if (token?.isCancellationRequested == true) {
                    listener?.onPrepareCanceled()
                    releaseIfDone()
                    return@addOnSuccessListener
                }
                listener?.onPrepared()
                client.translate(text)
                    .addOnSuccessListener { listener?.onTranslated(listOf(it)) }
                    .addOnFailureListener { listener?.onError(it.message) }
                    .addOnCompleteListener { releaseIfDone() }
            }
            .addOnFailureListener {
                listener?.onPrepareFailed()
                releaseIfDone()
            }
    }

    companion object {
        /**
         * Translates text between the keyboard's chosen source and target languages.
         */
        fun translate(context: Context, text: String, listener: ITranslator.TranslationListener) {
            val prefs = LanguagePrefs.load(context)
            Translator(prefs.source().abbreviation, prefs.target().abbreviation)
                .apply { closeWhenDone = true }
                .prepareTranslation(text, listener, null)
        }
    }
}
