/*
 * Sends interstitial load, failure and display timings to Firebase Analytics under event names
 * chosen by the caller, each as a single clamped time value.
 */
package app.ads.interstitial

import android.app.Activity
import bundle.BundleFactory
import com.google.firebase.analytics.FirebaseAnalytics

class InterstitialEventLogger(private val activity: Activity) {

    /**
     * Clamps time into 0..maxMillis before logging, so a negative time becomes 0 and 200000
     * becomes 120000 under the default cap.
     */
    private fun logTimed(event: String, time: Long, maxMillis: Long = 120_000L) {
        val bundle = BundleFactory.create(
            "time2" to time.coerceIn(0L, maxMillis)
        )
        FirebaseAnalytics.getInstance(activity).logEvent(event, bundle)
    }

    fun logLoaded(loadedEvent: String, time: Long) {
        logTimed(loadedEvent, time)
    }

    fun logFailed(failedEvent: String, time: Long) {
        logTimed(failedEvent, time)
    }

    fun logDisplayed(displayedEvent: String, time: Long) {
        // Display durations get a 30-minute cap instead of the 2-minute default.
        logTimed(displayedEvent, time, 1_800_000L)
    }
}
