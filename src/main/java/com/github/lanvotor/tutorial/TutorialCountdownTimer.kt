/*
 * Counts down the tutorial timeout in one-second ticks and shares its state with
 * ZaltetorBaseTutorialActivity through static accessors. Each tick marks the timer as started and
 * stops early once the activity reports a timeout. It shows the remaining seconds only on the last
 * page during the countdown step. On finish it flags the timeout and finishes the tutorial, and
 * both callbacks do nothing once the activity is no longer alive.
 */
package com.github.lanvotor.tutorial

import android.os.CountDownTimer
import util.ActivityUtils
import util.Logger
import java.util.concurrent.TimeUnit

internal class TutorialCountdownTimer(
    millisInFuture: Long,
    private val activity: ZaltetorBaseTutorialActivity<*>,
    private val restart: Boolean,
    private val adapter: TutorialPagerAdapter
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        if (!ActivityUtils.isAlive(activity)) return

        // Marks the timer as started when no timer is registered yet, or when this timer is not a
        // restart.
        if (ZaltetorBaseTutorialActivity.getTimer(activity) == null || !restart) {
            ZaltetorBaseTutorialActivity.setTimerStarted(activity, true)
        }

        if (ZaltetorBaseTutorialActivity.isTimedOut(activity)) {
            onFinish()
            cancel()
            return
        }

        // toSeconds truncates, so 4999 ms is shown as 4.
        val timerText = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
        if(adapter.count - 1 == activity.getViewPager().currentItem && activity.getCurrentStep() == ZaltetorBaseTutorialActivity.Step.COUNTDOWN){
            activity.getTimerText().setText(timerText)
        }
        Logger.debug("tutorial timeout countdown : $timerText", "Tutorial")
    }

    override fun onFinish() {
        if (!ActivityUtils.isAlive(activity)) return
        ZaltetorBaseTutorialActivity.setTimedOut(activity, true)
        ZaltetorBaseTutorialActivity.finishTutorial(activity)
        Logger.info("tutorial timeout countdown finished", "Tutorial")


    }
}
