package app.practice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log

/**
 * Turns one spoken phrase into text with Android's SpeechRecognizer. Only one recognition runs at
 * a time: starting again or release() drops the previous one.
 */
class SpeechRecognizerHelper private constructor() : RecognitionListener {
    private var recognizer: SpeechRecognizer? = null
    private var callback: ((String) -> Unit)? = null
    private var errorCallback: ((String) -> Unit)? = null

    /**
     * Listens in [languageCode]; the best match goes to [callback], a failure or an empty result
     * to [errorCallback].
     */
    fun startRecognition(
        activity: Activity,
        languageCode: String,
        callback: (String) -> Unit,
        errorCallback: (String) -> Unit
    ) {
        release()
        this.callback = callback
        this.errorCallback = errorCallback
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, activity.packageName)
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(activity).apply {
            setRecognitionListener(this@SpeechRecognizerHelper)
            startListening(intent)
        }
    }

    /** Stops listening; no callback of the current recognition runs afterwards. */
    fun release() {
        recognizer?.destroy()
        recognizer = null
        callback = null
        errorCallback = null
    }

    override fun onResults(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        val onResult = callback
        val onError = errorCallback
        release()
        if (text.isNullOrBlank()) onError?.invoke("no match") else onResult?.invoke(text)
    }

    override fun onError(error: Int) {
        Log.d(TAG, "onError: $error")
        val onError = errorCallback
        release()
        onError?.invoke(error.toString())
    }

    override fun onReadyForSpeech(params: Bundle?) = Unit
    override fun onBeginningOfSpeech() = Unit
    override fun onRmsChanged(rmsdB: Float) = Unit
    override fun onBufferReceived(buffer: ByteArray?) = Unit
    override fun onEndOfSpeech() = Unit
    override fun onPartialResults(partialResults: Bundle?) = Unit
    override fun onEvent(eventType: Int, params: Bundle?) = Unit

    companion object {
        private const val TAG = "SpeechRecognizerHelper"

        val instance: SpeechRecognizerHelper by lazy { SpeechRecognizerHelper() }
    }
}
