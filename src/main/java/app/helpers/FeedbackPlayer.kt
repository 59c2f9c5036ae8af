package app.helpers

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.resources2.MiscResourceIds

/**
 * The word game's feedback: a short vibration and the game's sounds, each only when its setting
 * is on. A sound that can't be played is skipped.
 */
object FeedbackPlayer {
    private const val SUCCESS_VIBRATION_MS = 60L
    private const val FAILURE_VIBRATION_MS = 250L

    fun vibrate(context: Context?, success: Boolean, enabled: Boolean) {
        if (context == null || !enabled) return
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        val duration = if (success) SUCCESS_VIBRATION_MS else FAILURE_VIBRATION_MS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(duration)
        }
    }

    fun playResultSound(context: Context?, success: Boolean, enabled: Boolean) {
        play(context, if (success) MiscResourceIds.correct else MiscResourceIds.wrong, enabled)
    }

    fun playRefreshSound(context: Context?, enabled: Boolean) {
        play(context, MiscResourceIds.refresh, enabled)
    }

    fun playMixSound(context: Context?, enabled: Boolean) {
        play(context, MiscResourceIds.mix, enabled)
    }

    private fun play(context: Context?, soundRes: Int, enabled: Boolean) {
        if (context == null || !enabled) return
        val player = MediaPlayer.create(context, soundRes) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
