/*
 * Runs a one-shot timeout on the main looper for an interstitial, with its length taken from
 * remote config. It can be paused and resumed without losing the time already spent. start records
 * an absolute uptime deadline, pause2 removes the pending callback and stores what is left before
 * that deadline, and resume2 reposts only that remainder. Both firing paths and cancel clear the
 * handler and reset the timeout reference held by inters. The fields are plain vars with no
 * locking.
 */
package app.ads.interstitial

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.log
import com.github.lanvotor.helper.RemoteConfigRepository
import timeouts.TimeoutDefaults
import kotlin.math.max

class InterstitialTimeout<T : Any, I : Any>(
    private val inters: BaseInters<T, I>
) {

    /**
     * Holds the callback from start; firing keeps it, and only cancel clears it.
     */
    private var onTimeout: (() -> Unit)? = null
    /**
     * Holds the handler with the pending callback; it is null after pause2, after firing and after
     * cancel.
     */
    private var handler: Handler? = null
    private var remainingMillis: Long = 0L
    /**
     * Holds the absolute deadline on SystemClock.uptimeMillis, the same clock postDelayed uses, so
     * pause2 can compute the time left.
     */
    private var deadlineUptime: Long = 0L
    /**
     * Holds the full configured length, used only in log messages.
     */
    private var timeoutMillis: Long = 0
    private var paused: Boolean = false

    private fun fireTimeout() {
        inters.log("The inters timeout : $timeoutMillis")
        onTimeout?.invoke()
        handler = null
        inters.setTimeoutRef(null)
    }

    private fun fireTimeoutAfterResume() {
        inters.log("The inters timeout : $timeoutMillis (resumed)")
        onTimeout?.invoke()
        handler = null
        inters.setTimeoutRef(null)
    }

    fun start(timeoutKey: String, onTimeout: () -> Unit): Handler? {
        // Without an ad unit, nothing is scheduled, null is returned and the earlier state is left
        // as it was.
        if (inters.getAdUnit() == null) return null

        // Remote value first, then the built-in default for the key, then 15 s
        val repo = RemoteConfigRepository.getInstance(inters.context)
        // A remote value of 0 counts as unset, so the key's default or 15000 ms applies instead.
        val timeout = repo.getInt2(timeoutKey).toLong().takeIf { it != 0L }
            ?: TimeoutDefaults.timeouts()[timeoutKey] ?: 15000L

        this.onTimeout = onTimeout
        timeoutMillis = timeout
        remainingMillis = timeout
        deadlineUptime = SystemClock.uptimeMillis() + timeout
        paused = false

        // The returned handler is the same one stored in handler, so pause2 and cancel can remove
        // its callback.
        val newHandler = Handler(Looper.getMainLooper()).also {
            it.postDelayed({ fireTimeout() }, timeout)
            handler = it
        }
        return newHandler
    }

    fun pause2() {
        // A second pause does nothing, so the stored remainder is not recomputed from an old
        // deadline.
        if (paused) {
            inters.log("pause() called but already paused; nothing to do.")
            return
        }

        val now = SystemClock.uptimeMillis()
        val h = handler
        // No handler means the timeout already fired, was cancelled or was never scheduled.
        if (h == null) {
            inters.log("pause() called but no active handler; nothing to pause.")
            return
        }

        // This handler only ever carries the one timeout post, so clearing all of its messages
        // removes just that callback.
        h.removeCallbacksAndMessages(null)
        handler = null

        val computedRemaining = deadlineUptime - now
        // Clamped at 0 so a deadline already passed fires at once on resume. For example, a
        // deadline of 10000 paused at 7000 leaves 3000.
        remainingMillis = max(0L, computedRemaining)

        paused = true
        inters.log("Timeout paused. Remaining: $remainingMillis ms")
    }

    fun resume2() {
        if (!paused) {
            inters.log("resume() called but handler is not paused; nothing to do.")
            return
        }

        // Fires synchronously instead of posting a zero delay, and clears the paused state.
        if (remainingMillis <= 0L) {
            inters.log("resume() remaining <= 0; firing timeout immediately.")
            onTimeout?.invoke()
            handler = null
            inters.setTimeoutRef(null)
            paused = false
            return
        }

        val newHandler = Handler(Looper.getMainLooper())
        val uptimeSnapshot = remainingMillis
        newHandler.postDelayed({
            fireTimeoutAfterResume()
        }, uptimeSnapshot)

        handler = newHandler
        // Resets the deadline from the remainder so a later pause2 measures again. For example,
        // 3000 left resumed at uptime 20000 gives a deadline of 23000.
        deadlineUptime = SystemClock.uptimeMillis() + uptimeSnapshot
        paused = false
    }

    /**
     * Works in any state and resets everything except timeoutMillis. Afterwards the pending post
     * is gone and resume2 returns early because paused is false.
     */
    fun cancel() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
        paused = false
        remainingMillis = 0L
        deadlineUptime = 0L
        onTimeout = null
        inters.setTimeoutRef(null)
    }
}
