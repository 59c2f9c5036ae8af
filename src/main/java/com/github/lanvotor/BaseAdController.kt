/*
 * Supplies the shared base for ad controllers: it reads ad ids and enable flags from the remote
 * config repository, builds a sized placeholder view with an optional shimmer, times loads for
 * analytics, and relays application lifecycle events to subclass hooks. Construction registers a
 * lifecycle callback on the activity's application. reRegisterActivity moves that callback to a
 * new activity, and destroying the tracked activity removes it. Subclasses override adResume,
 * adPause, adStop, adDestroy and getLayout, and must implement adImpression. In debug builds the
 * constructor throws unless the abc_overrided string resource equals "true".
 */
package com.github.lanvotor

import ads.AdType
import analytics.Analytics
import bundles.BundleFactory
import config.AnalyticsConfig
import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.loading_state_logs.AdLoadingStateManager
import utils.ActivityUtils
import utils.Logger
import utils.RevenueTracker
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

abstract class BaseAdController(
    activity: Activity,
) {
    /**
     * Remote config key that selects the placeholder effect, and the three values
     * addShimmerIfNeeded recognises; any other value adds no shimmer.
     */
    companion object {
        const val SHIMMER_EFFECT_KEY = "placeholder_type"
        const val SHIMMER_NONE = "none"
        const val SHIMMER_FILL = "fill"
        const val SHIMMER_LAYOUT = "layout"
    }

    /**
     * Mutable so reRegisterActivity can point the controller at a new activity, but debugMode and
     * zaltetorHelper below are computed once from the constructor's activity.
     */
    protected var activity: Activity = activity
    protected val debugMode = ActivityUtils.isDebugMode(this.activity)
    protected val TAG = "ZALTETOR_"
    @JvmField
    protected val zaltetorHelper = RemoteConfigRepository.getInstance(this.activity)

    protected fun getZaltetorHelper(): RemoteConfigRepository = zaltetorHelper

    protected val coreHelper by lazy {
        RevenueTracker.getInstance(this.activity)
    }

    /**
     * Set at construction; call setStartedTimeLoading when a new load begins so sendAdEvent
     * measures from that point.
     */
    @JvmField
    protected var startedTimeLoading = System.currentTimeMillis()

    protected fun setStartedTimeLoading(time: Long) {
        startedTimeLoading = time
    }
    protected val adLoadingStateManager by lazy {
        AdLoadingStateManager.getInstance()
    }
    /**
     * Registered on the application, so create, resume, pause and stop events arrive for every
     * activity in the app and not only the tracked one; only destruction is filtered to the
     * tracked activity.
     */
    protected val adLifeCyle = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(act: Activity, savedInstanceState: Bundle?) {
            adLoadingStateManager.startListening(act)
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(act: Activity) {
            adResume(act)
        }

        override fun onActivityPaused(act: Activity) {
            adPause(act)
        }

        override fun onActivityStopped(act: Activity) {
            adStop(act)
        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

        // When the tracked activity dies, the controller runs adDestroy and unregisters this
        // callback, so no further events reach it unless reRegisterActivity is called.
        override fun onActivityDestroyed(act: Activity) {
            if (ActivityUtils.isSameActivity(this@BaseAdController.activity, act)) {
                adDestroy(act)
                this@BaseAdController.activity.application.unregisterActivityLifecycleCallbacks(
                    this
                )
            }
        }
    }

    /**
     * adLifeCyle is declared above this block, so it is already built when it is registered here.
     */
    init {
        this@BaseAdController.activity.application.unregisterActivityLifecycleCallbacks(adLifeCyle)
        this@BaseAdController.activity.application.registerActivityLifecycleCallbacks(adLifeCyle)

        //global override check for debugging
        if (debugMode && this@BaseAdController.activity.getString(R.string.abc_overrided) != "true") {
            throw IllegalAccessError("Where is the override-xx module?")
        }

    }

    protected open fun adResume(currentActivity: Activity) = Unit
    protected open fun adPause(currentActivity: Activity) = Unit
    protected open fun adDestroy(currentActivity: Activity) = Unit
    protected open fun adStop(currentActivity: Activity) = Unit
    protected open fun getLayout(): Int? = null

    protected abstract fun adImpression(ecpm: Double)

    /**
     * Returns testId with a warning when idKey is null. Otherwise it returns the remote string for
     * idKey, replaced by testId in debug mode unless isApplovin is true. The log line only
     * compares against testId, so a remote id equal to testId is logged as a test id.
     */
    protected fun getId(
        idKey: String?, testId: String, logPrefix: String, isApplovin: Boolean = false
    ): String {
        var result: String
        if (idKey == null) {
            result = testId
            Logger.warn(ActivityUtils.LogKey.NULL_ID_KEY.message(), logPrefix)
        } else {
            result = zaltetorHelper.getString2(idKey)
            if (debugMode && !isApplovin) result = testId
            Logger.debug(
                if (result == testId) "loaded ad with test Id!" else "loaded ad with real id !",
                logPrefix
            )
        }
        return result
    }

    /**
     * A null key counts as enabled. Otherwise the per-key remote flag is combined with the global
     * ads switch, so a key that is true while ads are disabled gives false.
     */
    protected fun enabled(enableKey: String?, logPrefix: String): Boolean {
        var result: Boolean
        if (enableKey == null) {
            result = true
            Logger.warn(ActivityUtils.LogKey.NULL_ENABLE_KEY.message(), logPrefix)
        } else {
            result = zaltetorHelper.getBoolean2(enableKey)
            if (!zaltetorHelper.getAdsEnabled()) result = false
            Logger.debug("enabled $result", logPrefix)
        }
        return result
    }

    /**
     * Converts a dimension resource from pixels to dp; for example, 48 px at density 3 gives 16.
     */
    private fun getDimenValueAsDP(id: Int): Float {
        return activity.resources.let {
            it.getDimension(id) / it.displayMetrics.density
        }
    }

    /**
     * Heights are in dp, and setPlaceHolder converts them to pixels. Example: a 2400 px tall
     * screen at density 3 is 800 dp, so BANNER gets 90 and NATIVE_XL gets 266 (integer division of
     * 800 by 3).
     */
    private fun getInitialHeight(type: AdType, isTablet: Boolean): Float = when (type) {
        AdType.BANNER -> if (getScreenHeight() > 720) {
            90f
        } else {
            50f
        }

        AdType.NATIVE_BANNER -> if (isTablet) 91f else 84f
        AdType.NATIVE_BANNER_LARGE -> if (isTablet) 126f else 120f
        AdType.NATIVE_LARGE -> if (isTablet) 195f else 190f
        AdType.NATIVE_XL -> (getScreenHeight() / 3).toFloat()
    }

    /**
     * Uses the system display metrics rather than the activity's resources, giving the device
     * screen height in dp rounded to the nearest integer.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.run {
            (heightPixels / density).roundToInt()
        }
    }

    /**
     * An empty value or "none" adds nothing. "fill", or "layout" when getLayout returns null, adds
     * a full-size blank TextView, while "layout" with a layout id inflates that layout. Whatever
     * is added passes through ShimmerPlaceholderLayout.addView, which greys it out.
     */
    private fun addShimmerIfNeeded(linearLayout: LinearLayout) {
        val effectStates: String =
            zaltetorHelper.getString2(BaseAdController.SHIMMER_EFFECT_KEY)

        if (effectStates.isEmpty() || effectStates == BaseAdController.SHIMMER_NONE) return
        val shimmerPlaceholderLayout = ShimmerPlaceholderLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        val layout = getLayout()
        when {
            effectStates == BaseAdController.SHIMMER_FILL ||
                (effectStates == BaseAdController.SHIMMER_LAYOUT && layout == null) -> {
                val fillTextView = TextView(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                shimmerPlaceholderLayout.addView(fillTextView)
            }

            effectStates == BaseAdController.SHIMMER_LAYOUT && layout != null -> {
                // attachToRoot is false so the view is attached through addView below, where the
                // placeholder styling runs.
                val layoutView =
                    LayoutInflater.from(activity).inflate(layout, shimmerPlaceholderLayout, false)
                shimmerPlaceholderLayout.addView(layoutView)
            }

            else -> return
        }

        linearLayout.addView(shimmerPlaceholderLayout)
    }

    protected fun isRemote(enableKey: String) =
        zaltetorHelper.getValueDetails(enableKey).source == 2

    /**
     * Returns the configured LinearLayout, since apply yields its receiver; the layout is full
     * width and as tall as getInitialHeight gives for the ad type.
     */
    protected fun setPlaceHolder(adType: AdType, isTablet: Boolean) = LinearLayout(activity).apply {
        orientation = LinearLayout.HORIZONTAL
        setBackgroundColor(
            ContextCompat.getColor(
                this@BaseAdController.activity, R.color.byleab_placeholder_solid_color
            )
        )
        gravity = Gravity.CENTER

        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ActivityUtils.dpToPx(
                this@BaseAdController.activity, getInitialHeight(adType, isTablet)
            ),
        )
        removeAllViews()
        addShimmerIfNeeded(this)
    }

    /**
     * Does nothing for the same activity. Otherwise the callback moves from the old activity's
     * application to the new one, so lifecycle events keep reaching this controller.
     */
    protected fun reRegisterActivity(act: Activity) {
        if (ActivityUtils.isSameActivity(this@BaseAdController.activity, act)) return
        this@BaseAdController.activity.application.unregisterActivityLifecycleCallbacks(adLifeCyle)

        activity = act
        this@BaseAdController.activity.application.registerActivityLifecycleCallbacks(adLifeCyle)
    }

    /**
     * Measures the time since startedTimeLoading, clamped to 0..120000 ms: a load started 150 s
     * ago reports 120000, and a clock that moved backwards reports 0. The value is logged under
     * the given event name as "time2" and returned.
     */
    protected fun sendAdEvent(prefix: String): Long {
        var elapsed = System.currentTimeMillis() - startedTimeLoading
        val minThresholdMillis: Long = TimeUnit.MINUTES.toMillis(2)
        if (elapsed >= minThresholdMillis) elapsed = minThresholdMillis
        if (elapsed < 0) elapsed = 0

        Analytics.getInstance(
            AnalyticsConfig.config
        ).logEvent(prefix, BundleFactory.create(
            "time2" to elapsed
        ))
        return elapsed
    }
}
