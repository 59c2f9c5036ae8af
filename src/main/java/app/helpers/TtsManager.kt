/*
 * Speaks text through one shared TextToSpeech engine after stripping <u> tags. The engine speaks
 * only after its init callback reports success. A repeated call with the same text while the
 * engine exists stops it, and a call with new text restarts with that text. The progress listener
 * clears the engine and the remembered text on error or completion. It also forwards spoken ranges
 * to the highlighter and calls onNext when done.
 */
package app.helpers

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.languages.InfoDialogFragment
import app.resources2.StringResources
import java.util.Locale
import kotlin.math.abs

object TtsManager {
    private var tts: TextToSpeech? = null
    /**
     * Compared with the next request to choose between stopping the engine and restarting it.
     */
    private var lastText = ""
    fun release() {
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    fun speak(context: Context?, textSpeak: String?, lng: String) {
        speakWithCallbacks(context, textSpeak, lng, ::noOpAction, ::noOpHighlight)
    }

    fun speakWithCallbacks(
        context: Context?,
        textSpeak: String?,
        lng: String,
        onNext: () -> Unit,
        highlighter: (start: Int, end: Int) -> Unit
    ) {
        if (context == null || textSpeak == null) return
        val text =
            textSpeak.replace("<u>", "")
                .replace("</u>", "")
        // New text releases the old engine so the branch below creates a fresh one. For example,
        // "A" then "B" speaks B, but "A" then "A" stops.
        if (lastText != text) {
            release()
        }
        // A call while an engine is still active stops it instead of speaking again
        if (tts == null) {
            lastText = text
            tts = TextToSpeech(context) { onTtsInit(lng, context, text, it) }
            // Set before init completes; onTtsInit sets the language again and checks whether it
            // is available.
            tts!!.language = Locale(lng)
            tts!!.setOnUtteranceProgressListener(SpeechListener(onNext, highlighter))
        } else {
            release()
        }
    }

    private fun noOpHighlight(start: Int, end: Int) = Unit

    private fun noOpAction() = Unit

    /**
     * A missing or unsupported language shows a dialog when the context is a FragmentActivity and
     * a toast otherwise. Any other result speaks with QUEUE_FLUSH, using the text's hash as the
     * utterance id that the listener callbacks receive.
     */
    private fun onTtsInit(lng: String, context: Context, text: String, status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale(lng))
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                if (context is FragmentActivity) {
                    InfoDialogFragment.showDialog(context)
                } else {
                    ToastHelper.showText(
                        context,
                        context.getString(StringResources.lang_not_supported),
                        Toast.LENGTH_SHORT
                    )
                }
            } else {
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, abs(text.hashCode()).toString())
            }
        } else {
            ToastHelper.showText(
                context,
                context.getString(StringResources.something_went_wrong),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * Resets the shared fields of TtsManager directly, so a finished or failed utterance leaves no
     * engine behind.
     */
    class SpeechListener(
        private val onNext: () -> Unit,
        private val highlighter: (start: Int, end: Int) -> Unit,
    ) : UtteranceProgressListener() {

        override fun onStart(utteranceId: String?) {}

        override fun onError(utteranceId: String?, errorCode: Int) {
            super.onError(utteranceId, errorCode)
            tts = null
            lastText = ""
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            tts = null
            lastText = ""
        }

        /**
         * Cleared before onNext runs, so onNext can call speak and get a new engine rather than
         * stopping it.
         */
        override fun onDone(utteranceId: String?) {
            tts?.shutdown()
            tts = null
            lastText = ""
            onNext()
        }

        /**
         * The offsets index the stripped text, so they shift from the original wherever <u> tags
         * were removed.
         */
        override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
            super.onRangeStart(utteranceId, start, end, frame)
            highlighter(start, end)
        }
    }
}
