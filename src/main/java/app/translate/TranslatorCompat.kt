/*
 * Gives Java-callable static helpers that start translator work in a new main-thread coroutine
 * scope and return at once. downloadDictionaries hands the resulting Task to the callback.
 * prepareTranslation passes the text with null for both other arguments.
 */
package app.translate

import com.google.android.gms.tasks.Task
import com.translator.ITranslator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object TranslatorCompat {

    @JvmStatic
    fun downloadDictionaries(
        translator: ITranslator,
        callback: (Task<Void>) -> Unit,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val task: Task<Void> = translator.downloadDictionaries()
            callback.invoke(task)
        }
    }

    @JvmStatic
    fun prepareTranslation(translator: ITranslator, text: String) {
        CoroutineScope(Dispatchers.Main).launch {
            translator.prepareTranslation(text, null, null)
        }
    }
}
