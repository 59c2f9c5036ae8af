package app.practice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * Speaks texts with Android's TextToSpeech and reports to a listener when playback starts and
 * ends. A text given before the engine is ready is spoken once it is.
 */
class TextToSpeechHelper private constructor(context: Context) : TextToSpeech.OnInitListener {

    interface PlaybackListener {
        fun onPlaybackStateChanged(isPlaying: Boolean)
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private val textToSpeech = TextToSpeech(context.applicationContext, this)
    private var ready = false
    private var locale: Locale = Locale.getDefault()
    private var pendingText: String? = null
    private var listener: PlaybackListener? = null

    override fun onInit(status: Int) {
        ready = status == TextToSpeech.SUCCESS
        if (!ready) return
        textToSpeech.language = locale
        textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = notifyPlaying(true)
            override fun onDone(utteranceId: String?) = notifyPlaying(false)
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) = notifyPlaying(false)
        })
        pendingText?.let { speakNow(it) }
        pendingText = null
    }

    fun setLocale(locale: Locale) {
        this.locale = locale
        if (ready) textToSpeech.language = locale
    }

    /** Replaces whatever is being spoken with [text]. */
    fun speak(text: String, listener: PlaybackListener) {
        this.listener = listener
        if (ready) speakNow(text) else pendingText = text
    }

    /** Stops playback, reports it to the listener and forgets the listener. */
    fun stop() {
        pendingText = null
        textToSpeech.stop()
        listener?.onPlaybackStateChanged(false)
        listener = null
    }

    private fun speakNow(text: String) {
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
    }

    private fun notifyPlaying(isPlaying: Boolean) {
        mainHandler.post { listener?.onPlaybackStateChanged(isPlaying) }
    }

    companion object {
        @Volatile
        private var instance: TextToSpeechHelper? = null

        @Synchronized
        fun getInstance(context: Context): TextToSpeechHelper {
            return instance ?: TextToSpeechHelper(context).also { instance = it }
        }
    }
}
