package tts

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech

/**
 * Picks the text-to-speech engine: Google's when it is installed, since it covers the most
 * languages, otherwise null, which leaves the choice to the system default.
 */
object TtsLocaleHelper {
    private const val GOOGLE_TTS = "com.google.android.tts"

    fun getEngine(context: Context): String? {
        val engines = context.packageManager
            .queryIntentServices(Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), 0)
            .map { it.serviceInfo.packageName }
        return GOOGLE_TTS.takeIf { it in engines }
    }
}
