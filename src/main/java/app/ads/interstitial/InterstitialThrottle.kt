/*
 * Decides whether a tap may show an interstitial, using two independent gates. The frequency gate
 * uses integers from remote config and the process-wide AdsState.clickCount; the debounce gate
 * uses SystemClock.elapsedRealtime. A null config passes both gates. The frequency gate increments
 * the shared counter each time it gets past its key and frequency checks, so calling it twice for
 * one tap advances the count twice. The debounce time and the first-click flag belong to this
 * instance only.
 */
package app.ads.interstitial

import android.os.SystemClock
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.log
import com.github.lanvotor.helper.RemoteConfigRepository

class InterstitialThrottle<T : Any, I : Any>(private val inters: BaseInters<T, I>) {

    /**
     * Limits the first-click override to one use per throttle instance, even though clickCount is
     * shared.
     */
    private var shownFirstClick = false
    /**
     * Holds the elapsed-realtime time of the last accepted tap; 0 means no tap has been accepted
     * yet.
     */
    private var lastTapTime = 0L

    /**
     * Returns true when the frequency rule lets this tap show an ad.
     */
    fun passesFrequency(config: InterstitialFrequencyConfig?): Boolean {
        if (config == null) return true
        return !shouldSkipFrequency(config)
    }

    fun passesDebounce(config: InterstitialFrequencyConfig?): Boolean {
        if (config == null) return true
        return checkDebounce(config)
    }

    private fun checkDebounce(config: InterstitialFrequencyConfig): Boolean {
        val now = SystemClock.elapsedRealtime()
        val required = config.delayBetweenTaps

        // The first tap this instance sees is accepted and starts the debounce window.
        if (lastTapTime == 0L) {
            lastTapTime = now
            inters.log("debounce: first tap allowed")
            return true
        }

        val diff = now - lastTapTime
        // Rejected taps leave lastTapTime unchanged, so the window runs from the last accepted
        // tap. With a 500 ms delay, taps at t, t+300 and t+600 are accepted, rejected and
        // accepted.
        return if (diff < required) {
            inters.log("debounce \u2192 too soon: need >= $required ms, got $diff ms")
            false
        } else {
            lastTapTime = now
            inters.log("debounce: OK (diff=$diff ms \u2265 $required ms)")
            true
        }
    }

    private fun shouldSkipFrequency(config: InterstitialFrequencyConfig): Boolean {
        if (config.frequencyKey.isBlank()) {
            return true // Skipper si pas de clé
        }

        val repo = RemoteConfigRepository.getInstance(inters.context)
        // A remote frequency below 1 skips the ad and returns before the counter is incremented.
        val frequency = repo.getInt2(config.frequencyKey).takeIf { it >= 1 } ?: return true
        // The start click falls back to 1 when there is no start key or its value is below 1.
        val startFrequency = config.frequencyStartKey?.let {
            repo.getInt2(it).takeIf { v -> v >= 1 } ?: 1
        } ?: 1

        // The counter lives in AdsState, so every throttle instance advances the same count.
        AdsState.clickCount++
        val currentClick = AdsState.clickCount

        // The override applies only on global click 1 and at most once per instance; it shows the
        // ad without checking the start click or the frequency.
        if (config.displayAtFirstClick && currentClick == 1L && !shownFirstClick) {
            inters.log("showing at first click (override)")
            shownFirstClick = true
            return false
        }

        // 🔽 Skipper tant qu'on n'a pas atteint le "startFrequency"
        if (currentClick < startFrequency) {
            inters.log("The click frequency: $currentClick/<start=$startFrequency> -> SKIP")
            return true
        }

        // 🔽 On compte les clics "valides" à partir de startFrequency
        val relativeClick = currentClick - startFrequency + 1

        // Example with start 3 and frequency 2: clicks 1 and 2 are skipped before the start. Click
        // 3 is relative 1 and skips, click 4 is relative 2 and shows, and click 6 is relative 4
        // and shows.
        val show = relativeClick % frequency == 0L

        if (show) {
            inters.log("click freq: ${relativeClick}%${frequency}==0 @current=$currentClick start=$startFrequency -> SHOW")
        } else {
            inters.log("click freq: ${relativeClick}%${frequency}!=0 @current=$currentClick start=$startFrequency -> SKIP")
        }

        // The result is inverted because this method answers whether to skip.
        return !show
    }
}
