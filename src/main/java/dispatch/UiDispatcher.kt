package dispatch

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Posts work to the main thread for an activity; the block is dropped when the activity is
 * finishing or destroyed by the time it would run.
 */
object UiDispatcher {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun post(owner: Activity, block: () -> Unit) {
        mainHandler.post {
            if (!owner.isFinishing && !owner.isDestroyed) block()
        }
    }
}
