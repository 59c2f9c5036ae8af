/*
 * Base intro screen that loads paywall products during the intro and, when a countdown is
 * requested, holds the user until the products arrive or the timer runs out. initLayout requests
 * the offering for placement, and its callbacks set productsLoaded and fill the shared
 * ProductsHolder. ProductsCountdownTimer is rebuilt on each resume from remainingMillis and checks
 * productsLoaded every second, ending early once it is set. Both the early finish and the timeout
 * call startNormal, which skips the parent flow and opens the next activity when counting down.
 */
package com.ixtano.intro

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import billing.adapty.AdaptyPremium
import com.adapty.models.AdaptyPaywallProduct
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.github.lanvotor.intro.TimeoutProgressManager
import paywall.PaywallFlowCallbacks
import utils.Logger
import analytics.Analytics
import progress.ProgressBuilder
import java.util.concurrent.TimeUnit

abstract class BaseAdaptyIntroActivity : ZaltetorIntroActivity() {

    private val logTag = "BaseAdaptyIntroActivity_"

    protected open  val placement = "placement"

    override fun setupIntroContent() {
        ProgressBuilder.create(this, 4f).show()
    }
    /**
     * When true, the intro waits on the products countdown instead of starting right away in
     * onCreate.
     */
    protected abstract fun shouldCountDown(): Boolean


    private var countDownTimer: CountDownTimer? = null
    protected var startTime: Long = System.currentTimeMillis()
        private set
    protected var productsLoaded: Boolean = false
    /**
     * Time left on the countdown, starting at the full ad timeout and updated on each tick so a
     * resumed timer continues rather than restarting.
     */
    private var remainingMillis = getAdTimeout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        // With remote config off and no countdown there is nothing to wait for, so the next step
        // starts at once.
        if (!isRemoteConfigEnabled() && !shouldCountDown()) {
            startNormal()
        }
    }


    override fun isStartNormalEnabled(): Boolean {
        return isRemoteConfigEnabled()
    }

    override fun isRemoteConfigEnabled(): Boolean {
        return false
    }

    override fun initLayout() {
        val remoteConfigRepository = RemoteConfigRepository.getInstance(this)
        AdaptyPremium.hasEntitlement(this, getPremiumKeywords().toTypedArray()) { }
        // When ads are disabled no offering is fetched: products count as loaded and an existing
        // timer is finished early, which calls startNormal; with no timer yet, nothing more
        // happens here.
        if (remoteConfigRepository.isAdsDisabled()) {
            productsLoaded = true
            countDownTimer?.onFinish()
            return
        }
        AdaptyPremium.getOffering(this, object : PaywallFlowCallbacks.OfferingCallback<AdaptyPaywallProduct> {
            override fun onSuccess(products: List<AdaptyPaywallProduct>?) {
                // orEmpty turns a null list into an empty one, so readers of ProductsHolder never
                // get null.
                ProductsHolder.products = products.orEmpty()
                productsLoaded = true
                // Whole seconds since startTime, truncated; for example, 2,900 ms is logged as "2
                // secs".
                val timePassed = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)
                Analytics.logEvent(this@BaseAdaptyIntroActivity, "products_loaded_intro", mapOf(
                    "time_passed" to "$timePassed secs"
                ))
            }

            override fun onError(error: String?) {
                // A failed load still marks products as loaded, so the countdown stops waiting
                // instead of running to its timeout.
                productsLoaded = true
                val timePassed = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)
                Analytics.logEvent(this@BaseAdaptyIntroActivity, "products_load_intro_error", mapOf(
                    "time_passed" to "$timePassed secs",
                    "error" to (error ?: "unknown error")
                ))
            }
        }, placement)
    }

    override fun onRemoteConfigStarted() {

    }
    private fun startCountdown(millis: Long) {
        if (shouldCountDown()) {
            // totalSeconds is always the full timeout, even when millis is only what remains, so
            // time_passed counts from the original start across pauses.
            val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(getAdTimeout())
            countDownTimer = ProductsCountdownTimer(millis, this, totalSeconds)
        }
    }

    override fun onPause() {
        super.onPause()
        // remainingMillis keeps the value from the last tick, so the next resume continues from
        // there.
        countDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startCountdown(remainingMillis)
        countDownTimer?.start()
    }

    override fun startNormal() {
        // When counting down, the parent's start flow is bypassed: the intro config is stopped and
        // the next activity opened directly.
        if (shouldCountDown()) {
            introConfig.stop()
            startNextActivity()
        } else {
            super.startNormal()
        }
    }

    /**
     * Process-wide holder whose list outlives this activity and is replaced on each successful
     * load.
     */
    object ProductsHolder {
        var products: List<AdaptyPaywallProduct> = emptyList()
    }

    class ProductsCountdownTimer(
        millisInFuture: Long,
        private val activity: BaseAdaptyIntroActivity,
        private val totalSeconds: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            Logger.e("products loading countdown :$seconds", activity.logTag)
            activity.remainingMillis = millisUntilFinished
            // Checked once per tick; for example, a 10,000 ms timeout gives totalSeconds 10, and a
            // tick with 7,400 ms left gives seconds 7, logged as 3 seconds passed.
            if (activity.productsLoaded) {
                Analytics.logEvent(activity, "products_loaded_intro_in_time", mapOf(
                    "time_passed" to (totalSeconds - seconds)
                ))
                Logger.e("time_passed : ${totalSeconds - seconds} secs", activity.logTag)
                onFinish()
            }
        }

        override fun onFinish() {
            Logger.e("products loading countdown finished", activity.logTag)
            // cancel stops further ticks, so an early onFinish from onTick leads to a single
            // startNormal for this timer.
            cancel()
            activity.startNormal()
        }
    }
    override fun createInterstitialAd(): ZalteTorInters? {
        return null
    }

    override fun showConsent(act: ZaltetorIntroActivity, runnable: Runnable) {
        runnable.run()
    }

    override fun runAfterAd(runnable: Runnable) {
        runnable.run()
    }

    override fun getIntroView(): View {
        // Falls back to a placeholder text view when no progress view is provided; either way it
        // becomes the content view.
        val view = getProgressView() ?: TextView(this).apply {
            text = "Add your custom view"
            textSize = 25f
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }
        setContentView(view)
        return view
    }

    override fun createWaitStrategy(): TimeoutProgressManager.Scenario {
        // The countdown case waits for the full ad timeout, while every other case uses the ad
        // delay.
        return if (!isRemoteConfigEnabled() && shouldCountDown()) {
            TimeoutProgressManager.Scenario.WithoutAd(getAdTimeout())
        } else {
            TimeoutProgressManager.Scenario.WithoutAd(getAdDelay())
        }
    }
}
