/*
 * Connects a BaseInters controller to Android's activity and process lifecycles. In init it adds a
 * process-level observer that marks the controller stopped when the app stops. The activity
 * callbacks then work on the controller's tracked activity: they pause or resume its timeout, tear
 * everything down when it is destroyed, and on resume may launch a show-on-resume action. The
 * handler unregisters itself from the application only when the tracked activity is destroyed.
 */
package com.github.lanvotor.adsV2.inters

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

internal class InterstitialLifecycleHandler(
    private val baseInters: BaseInters<*, *>
) : Application.ActivityLifecycleCallbacks {

    /**
     * The stopped flag set here is cleared again in onActivityResumed, but only once resume ads
     * are enabled and canSkipAds() passes.
     */
    private val stopObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            baseInters.setStopped(true)
        }
    }

    init {
        // This observer is removed only in onActivityDestroyed, and only for the tracked activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(stopObserver)
    }

    // --- Activity Callbacks ---
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}

    /**
     * The teardown order is: unregister callbacks, drop the stop observer, release the activity,
     * cancel the timeout, then deactivate. currentActivity() is evaluated before releaseActivity
     * runs.
     */
    override fun onActivityDestroyed(activity: Activity) {
        logMessage(baseInters, "activity destroyed")
        with(baseInters) {
            if (isActivityEquals(this@with, activity)) {
                currentActivity().application.unregisterActivityLifecycleCallbacks(this@InterstitialLifecycleHandler)
                ProcessLifecycleOwner.get().lifecycle.removeObserver(stopObserver)
                releaseActivity(currentActivity())
                getTimeout()?.cancel()
                setActive(false)
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        with(baseInters) {
            if (isActivityEquals(this@with, activity)) {
                // The timeout is paused only while the tracked activity is paused, and it is
                // resumed in onActivityResumed.
                getTimeout()?.pause2()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        with(baseInters) {
            if (isActivityEquals(this@with, activity)) {
                getTimeout()?.resume2()
            }

            // For an ignored activity, the resume stays pending and the method returns before any
            // show logic runs.
            if (isIgnoredActivity(activity)) {
                setResumePending(true)
                return
            }

            // When canSkipAds() is false, the pending resume is cleared, no show is attempted and
            // the stopped flag is left unchanged.
            if (this.isResumeAdEnabled && !this.canSkipAds()) {
                setResumePending(false)
            }

            if (this.isResumeAdEnabled && this.canSkipAds()) {
                // an empty list lets every activity through
                val classes = getExcludedClasses()
                // This compares fully qualified class names, so a subclass of an excluded class
                // does not match. For example, a list holding only MainActivity admits only
                // MainActivity.
                val isIn = classes.isEmpty() || classes.any { it.name == activity::class.java.name }
                if (isIn) {
                    this.recordResumedActivity(activity)

                    // A pending show takes priority: the flags are cleared and nothing new is
                    // launched.
                    if (hasPendingShow()) {
                        setResumePending(false)
                        setStopped(false)
                        return
                    }

                    // Only the Ready state launches a show. Any other state falls through to
                    // setStopped(false).
                    if (state is InterstitialState.Ready) {
                        this.launch(
                            InterstitialAction.Show.OnResume(
                                true,
                                this.resumeEvents
                            ) { discardResult(it) }
                        )
                    }
                }

                setStopped(false)
            }
        }
    }
}


/**
 * This is the completion callback for the OnResume show, and it ignores the Boolean result.
 */
private fun discardResult(it: Boolean) {
}
