/*
 * Process-wide singleton that turns a scenario's timeout into a linear progress value from 0 to
 * 100, exposed as a StateFlow. start cancels any running animator and animates over maxTimeout
 * milliseconds, writing each frame's value into the flow. stop cancels without touching the flow,
 * so the last value stays. reset first ends the animator, which pushes a final update of 100, then
 * stops.
 */
package com.github.lanvotor.intro

import utils.Logger
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TimeoutProgressManager {

    /**
     * Both subclasses only carry their timeout into maxTimeout, and start treats them the same
     * way.
     */
    sealed class Scenario(val maxTimeout: Long) {
        data class WithAd(val timeout: Long) : Scenario(timeout)
        data class WithoutAd(val timeout: Long) : Scenario(timeout)
    }

    private val progress = MutableStateFlow(0f)

    private var animator: ValueAnimator? = null

    companion object {
        @Volatile
        private var instance: TimeoutProgressManager? = null

        /**
         * Synchronizing the lazy check ensures that concurrent callers all get one shared
         * instance.
         */
        @Synchronized
        fun getInstance(): TimeoutProgressManager {
            if (instance == null) {
                instance = TimeoutProgressManager()
            }
            return instance!!
        }
    }

    fun start(scenario: Scenario) {
        Logger.debug("starting timer with scenario: $scenario / ${scenario.maxTimeout} ms", "TimeoutProgressManager")
        animator?.cancel()
        ValueAnimator.ofInt(0, 100).apply {
            duration = scenario.maxTimeout
            interpolator = LinearInterpolator()
            addUpdateListener(::onAnimationUpdate)
            start()
            this@TimeoutProgressManager.animator = this
        }
    }

    /**
     * Uses the fraction, not the animated int, so at 2000 ms into a 4000 ms run the value is 50.0,
     * with fractional steps in between.
     */
    private fun onAnimationUpdate(anim: android.animation.ValueAnimator) {
        updateProgress(anim.animatedFraction * 100f)
    }

    fun stop() {
        Logger.info("stopped timer", "TimeoutProgressManager")
        animator?.cancel()
        animator = null
    }

    fun reset() {
        animator?.end()
        stop()
    }

    fun updateProgress(value: Float) {
        Logger.debug("update progress : $value", "TimeoutProgressManager")
        progress.value = value
    }

    fun getProgress(): StateFlow<Float> = progress

}
