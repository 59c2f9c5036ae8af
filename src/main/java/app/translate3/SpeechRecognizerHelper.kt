/*
 * Runs a speech recognition session in the language given by langAbb. start() calls onDialog, then
 * asks for RECORD_AUDIO through PermissionRequester; if recognition is available, it creates a
 * SpeechRecognizer with this object as the listener. On results, the first recognized string and
 * langAbb go to onClose. On an error, the error code as text goes to onError and the recognizer is
 * torn down. Partial results are requested, but the partial callback ignores them.
 */
package app.translate3

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import app.language.LanguageMapper
import app.resources.StringResources
import app.ui.PermissionRequester
import app.ui.SpeechErrorMessages
import app.util.ToastHelper

class SpeechRecognizerHelper(
    private val context: Context,
    private val langAbb: String,
    private val onDialog: () -> Unit,
    private val onClose: (String, String) -> Unit,
    private val onError: (String) -> Unit
) : RecognitionListener {

    /**
     * Null until startRecognition; onError clears it after destroying the recognizer.
     */
    private var recognizer: SpeechRecognizer? = null

    private fun isAvailable() = SpeechRecognizer.isRecognitionAvailable(context)

    private fun startRecognition() {
        // Creates a new recognizer for each session; Android requires SpeechRecognizer to be
        // created and used on the main thread.
        recognizer = SpeechRecognizer.createSpeechRecognizer(context)
        recognizer?.apply {
            setRecognitionListener(this@SpeechRecognizerHelper)
            startListening(createRecognizerIntent())
        }
    }

    private fun createRecognizerIntent() = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).also {
        Log.d("SpeechTranslate", "getSpeechIntent: langAbb:$langAbb")
        // The same mapped language code fills both the preference and the language extras.
        it.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, LanguageMapper.toSpeechLanguage(langAbb))
        it.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        it.putExtra(RecognizerIntent.EXTRA_LANGUAGE, LanguageMapper.toSpeechLanguage(langAbb))
        it.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
    }

    fun start() {
        // onDialog runs before the permission and availability checks, so it fires even on devices
        // without recognition.
        onDialog.invoke()
        PermissionRequester.requestPermissions(context, {
            if (isAvailable()) startRecognition() else {
                Log.e("SpeechTranslate", "onViewCreated: recognition not available")
                ToastHelper.showToast(context, context.getString(StringResources.speech_device_not_support))
            }
        }, Manifest.permission.RECORD_AUDIO)
    }

    override fun onReadyForSpeech(params: Bundle?) {
        Log.d("SpeechTranslate", "onReadyForSpeech: onReadyForSpeech")
    }

    override fun onBeginningOfSpeech() {
        Log.d("SpeechTranslate", "onBeginningOfSpeech: onBeginningOfSpeech")
    }

    override fun onRmsChanged(value: Float) {
        Log.d("SpeechTranslate", "onRmsChanged: valueL$value")
    }

    override fun onBufferReceived(buffer: ByteArray?) = Unit
    override fun onEndOfSpeech() {
        Log.d("SpeechTranslate", "onEndOfSpeech: onEndOfSpeech")
    }

    override fun onError(error: Int) {
        Log.d("SpeechTranslate", "onError: onError errorMessage:${SpeechErrorMessages.getErrorMessage(error)}")
        // The callback gets the raw numeric code as decimal text, not the mapped message logged
        // above.
        onError.invoke(error.toString())
        recognizer?.stopListening()
        recognizer?.destroy()
        recognizer = null
    }

    override fun onEvent(eventType: Int, params: Bundle?) = Unit

    override fun onPartialResults(partialResults: Bundle?) = Unit

    override fun onResults(results: Bundle?) {
        Log.d("SpeechTranslate", "onResults")
        // Only the first string of the results list is used; if the bundle or the list is missing,
        // nothing is reported and the recognizer is not destroyed.
        results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.let {
            onClose.invoke(it[0], langAbb)
            recognizer?.destroy()
        }
    }
}
