/*
 * Shows one banner or native ad inside a LinearLayout container. loadViewAd checks the enable key,
 * remote enablement and canShowAds, then inserts a placeholder, records a start time and calls the
 * subclass's loadAd. The subclass reports back through adLoaded or adFailedToLoad, which set
 * gotAnswer, send a timed event, record a loading state and show or hide the container. Assigning
 * loadedAd runs setViewAdView, which moves the view into the placeholder, logs revenue once and
 * publishes a Status through isAdDisplaying. putIntoContainer moves the same ad to another
 * activity's container.
 */
package com.github.lanvotor.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.github.lanvotor.BaseAdController
import com.github.lanvotor.R
import com.github.lanvotor.loading_state_logs.AdLoadingStateManager
import listeners.AdListener
import listeners.ViewAdListener
import model.AdType
import utils.ActivityUtils
import utils.Logger
import utils.ViewHelper

/**
 * B is the concrete subclass itself, so loadViewAd can return this cast to B for call chaining.
 */
@SuppressLint("StaticFieldLeak")
abstract class ZalteTorViewAd<B : ZalteTorViewAd<B>>(
    activity: Activity,
    private val enableKey: String?, protected var container: LinearLayout?,
    listener: ViewAdListener?,
    private val isApplovinBanner: Boolean = false,
    private val border: Boolean = true,
    private val impressionListener: AdListener? = null,
    protected val adType: AdType
) : BaseAdController(activity) {

    private var ecpm = 0.0
    /**
     * Never reset, so revenue is logged at most once per instance, even after a reload.
     */
    private var ecpmSent = false

    protected abstract fun getId(): String

    /**
     * A null key only logs an error. Otherwise the ad loads when it is enabled or its key is not
     * remote, and canShowAds allows it; in every other case the container is hidden.
     */
    protected fun loadViewAd(): B {
        if (enableKey == null) {
            Logger.error(ActivityUtils.AdError.NULL_ENABLE_KEY.message(), LOG_PREFIX)
        } else if ((enabled() || !isRemote(enableKey)) && getZaltetorHelper().canShowAds()) {
            loadPlaceHolder()
            setStartedTimeLoading(System.currentTimeMillis())
            loadAd()
        } else hideOrShowContainers(View.GONE)

        return this as B
    }

    fun putIntoContainer(activity: Activity, container: LinearLayout?) {
        val refreshFailedBanners = getZaltetorHelper().getBoolean("refresh_failed_banners_once")
        // Reloads at most once per instance, only after an answer has come and the container was
        // hidden, and only when the remote flag is on.
        if (refreshedYet.not() && gotAnswer && container?.visibility == View.GONE && refreshFailedBanners) {
            refreshedYet = true
            logW("Autorefreshing after ERROR")
            loadViewAd()
        }
        setViewAdView(activity, container)
    }

    protected fun enabled() = enabled(enableKey, LOG_PREFIX)

    /**
     * Must be declared before LOG_PREFIX, which reads it during construction; a BANNER in
     * MainActivity gives "BANNER_MainActivity", and every other type gets "NATIVE_".
     */
    private val logPrefix = if (adType == AdType.BANNER) "BANNER_" else "NATIVE_"

    protected val LOG_PREFIX: String = logPrefix + activity.javaClass.simpleName

    private var refreshedYet = false

    /**
     * T is the concrete builder type, so each setter returns it for chaining.
     */
    abstract class Builder<B, T : Builder<B, T>>(
        protected val activity: Activity,
    ) {
        abstract fun build(): B

        protected var enableKey: String? = null
        protected var container: LinearLayout? = null

        // The listener is not kept by the builder.
        protected var listener: ViewAdListener?
            get() = null
            set(value) {}

        protected var border = true
        fun setBorder(border: Boolean): T {
            this.border = border
            return this as T
        }

        fun setContainer(container: LinearLayout): T {
            this.container = container
            return this as T
        }

        fun setListener(listener: ViewAdListener): T {
            return this as T
        }
    }

    /**
     * Set by both adLoaded and adFailedToLoad; once true, a placeholder that is still empty counts
     * as having no ad to show.
     */
    private var gotAnswer = false

    /**
     * An empty container gets a new placeholder. A LinearLayout already in first position is
     * reused. If the first child is some other view, tempContainer stays null and the ad view is
     * not inserted.
     */
    private fun loadPlaceHolder() {
        var tempContainer: LinearLayout? = null
        when {
            container?.childCount == 0 -> {
                tempContainer = setPlaceHolder(adType, border)
                if (border) tempContainer.setBackgroundResource(R.drawable.zaltetor_ad_border)
                container!!.removeAllViews()
                container!!.addView(tempContainer)
            }

            container?.getChildAt(0) is LinearLayout -> tempContainer =
                container!!.getChildAt(0) as LinearLayout
        }
        loadedAd?.let {
            // A view can have only one parent, so it is detached before addView, which would
            // otherwise throw.
            ViewHelper.removeFromParent(it)
            tempContainer?.removeAllViews()
            tempContainer?.addView(it)

            if (adType == AdType.BANNER || (adType == AdType.NATIVE_XL)) {
                // Fixed height only for AppLovin (or debug) banners, otherwise wrap content
                val param = if ((isApplovinBanner || debugMode) && adType == AdType.BANNER)
                    activity.resources.getDimensionPixelSize(R.dimen.applovin_banner_height)
                else ViewGroup.LayoutParams.WRAP_CONTENT
                tempContainer?.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, param
                )
            }

            if (ecpm > 0 && !ecpmSent) {
                // eCPM is the price per thousand impressions, so an ecpm of 2.5 logs 0.0025 for
                // this single impression.
                val value = ecpm / 1000
                coreHelper.logRevenue(value)
                impressionListener?.onImpression(ecpm, value)
                ecpmSent = true
            }

            isAdDisplaying.setValue(Status(hiddenLayout = false, anyResponse = true))
        }

        // The placeholder is still empty after an answer, so it is detached and observers are told
        // the layout is hidden.
        if (tempContainer != null && tempContainer.childCount == 0 && gotAnswer) {
            ViewHelper.removeFromParent(tempContainer)
            tempContainer.removeAllViews()
            isAdDisplaying.setValue(Status(hiddenLayout = true, anyResponse = true))
        }
    }

    protected open fun afterAdLoaded() {}
    protected var loadedAd: View? = null
        set(value) {
            field = value
            setViewAdView(activity, container)
        }

    private fun setViewAdView(activity: Activity, container: LinearLayout?) {
        // Does nothing for a finished or destroyed activity, so no views are attached to it.
        if (ActivityUtils.isAlive(activity).not()) return

        when {
            enableKey == null -> Logger.error(ActivityUtils.AdError.NULL_ENABLE_KEY.message(), LOG_PREFIX)

            (enabled() || !isRemote(enableKey)).not() || getZaltetorHelper().canShowAds().not() -> {
                hideOrShowContainers(View.GONE)
            }

            else -> {
                // Adopts the caller's container and activity, so later hides and shows act on the
                // new screen.
                this.container = container
                reRegisterActivity(activity)
                container?.let {
                    loadedAd?.let {
                        ViewHelper.removeFromParent(it)
                    }

                    loadPlaceHolder()
                }
            }
        }
    }

    protected abstract fun loadAd()

    /**
     * sendAdEvent returns the time since the last recorded start, and the start is then reset to
     * now. The container is shown only if canShowAds still allows ads when the answer arrives.
     */
    protected fun adLoaded(network: String) {
        val eventName = "ad_loaded_" + adType.name.lowercase()
        afterAdLoaded()

        val time = sendAdEvent(eventName)
        setStartedTimeLoading(System.currentTimeMillis())
        gotAnswer = true
        hideOrShowContainers(if (getZaltetorHelper().canShowAds()) View.VISIBLE else View.GONE)

        adLoadingStateManager.addState(
            AdLoadingStateManager.AdLoadingState(
                getId(),
                "unknown",
                AdLoadingStateManager.LoadState.Loaded(network),
                adType.name
            ))

        logE("loaded : $network , $eventName timePassed : $time")
    }

    /**
     * Scales by the system screen density and truncates, so 10 at density 2.75 gives 27.
     */
    fun getPx(px: Int) = (px * Resources.getSystem().displayMetrics.density).toInt()

    private fun logW(msg: String) = Logger.warn(msg, LOG_PREFIX)
    private fun logE(msg: String) = Logger.error(msg, LOG_PREFIX)
    private fun logD(msg: String) = Logger.debug(msg, LOG_PREFIX)


    protected fun adClicked() = logW("ad clicked")

    protected fun adClosed() {
        logW("adClosed")
    }

    /**
     * Marks the load as answered so putIntoContainer may retry once, then hides the container.
     */
    protected fun adFailedToLoad(error: String) {
        val eventName = "ad_error_" + adType.name.lowercase()
        val timePassed = sendAdEvent(eventName)
        gotAnswer = true

        hideOrShowContainers(View.GONE)

        adLoadingStateManager.addState(
            AdLoadingStateManager.AdLoadingState(
                getId(),
                "unknown",
                AdLoadingStateManager.LoadState.Failed(error),
                adType.name
            )
        )

        logE("error : $error , $eventName timePassed : $timePassed")
    }

    protected fun hideOrShowContainers(visibility: Int) {
        if (visibility == View.GONE) {
            // If the ad view is still attached, observers first get a visible Status and then the
            // hidden one.
            if (loadedAd?.parent != null) {
                isAdDisplaying.setValue(Status(hiddenLayout = false, anyResponse = true))
            }
            isAdDisplaying.setValue(Status(hiddenLayout = true, anyResponse = true))
        }
        container?.visibility = visibility
    }

    protected fun adOpened() {
        logW("adOpened")
    }

    /**
     * Only stores the value; revenue is logged when loadPlaceHolder places the view.
     */
    override fun adImpression(ecpm: Double) {
        this.ecpm = ecpm
    }

    /**
     * hiddenLayout tells whether the ad area is hidden; anyResponse tells whether the network has
     * answered yet.
     */
    data class Status(
        val hiddenLayout: Boolean,
        val anyResponse: Boolean
    )

    /**
     * Starts as not hidden with no response, until the first load result or hide arrives.
     */
    val isAdDisplaying = MutableLiveData(Status(false, false))

    companion object {
        var showHideNativeAd = true

        /** Set while the banner and native ads of this engine are switched off. */
        var blocked = false
    }
}
