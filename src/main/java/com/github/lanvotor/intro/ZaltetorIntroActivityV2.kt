package com.github.lanvotor.intro

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import apputils.AppUtils
import apputils.MainHandler
import banner.BannerAd
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.adsV2.inters.InterstitialState
import com.github.lanvotor.helper.RemoteConfigHelper
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.nativead.NativeAdStyle
import app.ads.interstitial.InterstitialEvents
import common.Analytics
import common.WindowUtils
import corehelper.ActivityUtils
import corehelper.Logger
import corehelper.RevenueTracker
import deeplink.DeepLinkManager
import deviceid.DeviceIdProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import notificationclick.NotificationClick
import remotenotification.NotificationManager
import session.AdSessionManager
import staticnotification.StaticNotificationManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Intro screen flow on the v2 interstitial engine. It starts the progress timeout, builds the
 * content, waits for remote config and consent (each at most [extraTimeout]), then the deferred
 * deep link step, then lets the subclass get the ad SDKs ready ([runWhenReady]); after that the
 * intro interstitial loads and shows, and the next screen opens.
 */
abstract class ZaltetorIntroActivityV2 : AppCompatActivity() {
    private var interstitialAd: BaseInters<*, *>? = null
    protected var openAd: BannerAd? = null
        private set
    protected var nativeAd: NativeAdStyle? = null
        private set

    protected open fun isRemoteConfigEnabled(): Boolean = true

    /** A custom view shown instead of the default intro content, or null for the default. */
    protected open fun getIntroView(): View? = null

    protected open fun onBeforeStartNormal() = Unit

    /** The interstitial shown before the next screen, or null to go on without one. */
    protected abstract fun createInterstitial(): BaseInters<*, *>?

    protected open fun createOpenAd(): BannerAd? = null

    protected open fun createNativeAd(): NativeAdStyle? = null

    /** Inflates the intro layout, sets it as the content and returns its root. */
    protected abstract fun createContentView(): View

    protected abstract fun setupIntroContent()

    /** Screen-specific start-up work, run once the content is set. */
    protected open fun setupContent() = Unit

    /** Runs while remote config loads, e.g. to start ad SDKs that read it. */
    protected open fun prepareRemoteConfig() = Unit

    /** Runs [runnable] once the app's ad SDKs are ready; by default at once. */
    protected open fun runWhenReady(runnable: Runnable) = runnable.run()

    protected abstract fun showConsent(act: ZaltetorIntroActivityV2, runnable: Runnable)

    protected abstract fun getNextActivityClass(): Class<out Activity>

    fun getStaticNotifMode(): ZaltetorIntroActivity.StaticNotifMode {
        // A missing or unknown remote value falls back to WITH_OPEN_AD.
        return when (RemoteConfigRepository.getInstance(this).getString("static_notif_ad_test")) {
            "with_tutor" -> ZaltetorIntroActivity.StaticNotifMode.WITH_TUTOR
            "without_tutor" -> ZaltetorIntroActivity.StaticNotifMode.WITHOUT_TUTOR
            "open_menu" -> ZaltetorIntroActivity.StaticNotifMode.OPEN_MENU
            else -> ZaltetorIntroActivity.StaticNotifMode.WITH_OPEN_AD
        }
    }

    private lateinit var nextIntent: Intent
    private lateinit var corePrefHelper: RevenueTracker
    protected val introConfig: TimeoutProgressManager by lazy { TimeoutProgressManager.getInstance() }

    protected open fun getNextIntentFlags(): Int =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

    protected open fun getBaseTimeout(): Long = 30000

    protected open fun getAdDelay(): Long = 2500

    protected open fun getAdTimeout(): Long = 15000

    protected var extraTimeout: Long = 10000
        private set

    /** Must run after corePrefHelper is set and before the intro is marked seen. */
    protected open fun createWaitStrategy(): TimeoutProgressManager.Scenario {
        return if (isRemoteConfigEnabled()) {
            TimeoutProgressManager.Scenario.WithAd(getBaseTimeout() + extraTimeout)
        } else if (corePrefHelper.isIntroSeen()) {
            TimeoutProgressManager.Scenario.WithoutAd(getAdDelay())
        } else {
            TimeoutProgressManager.Scenario.WithoutAd(getAdTimeout())
        }
    }

    private val premiumManager: AdSessionManager by lazy { AdSessionManager.getInstance(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.configure(window)
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        corePrefHelper = RevenueTracker.getInstance(this)
        Analytics.logEvent(this, "intro_page_seen")

        introConfig.start(createWaitStrategy())
        corePrefHelper.setIntroSeen()

        Logger.debug("onCreate: started", "IntroActivityLog")
        createContentView()
        setupIntroContent()
        setupContent()

        StaticNotificationManager.registerClickListener(this, object : StaticNotificationManager.ClickListener {
            override fun onClick() {
                Analytics.logEvent(this@ZaltetorIntroActivityV2, "static_notif_click_all")
                val btnId = intent?.getIntExtra(StaticNotificationManager.EXTRA_BUTTON_ID, -1) ?: -1
                for (button in StaticNotificationManager.getButtons()) {
                    if (button.id == -1 || btnId == -1 || button.id != btnId) continue
                    try {
                        Analytics.logEvent(this@ZaltetorIntroActivityV2, "static_${resources.getResourceEntryName(btnId)}")
                    } catch (e: Resources.NotFoundException) {
                        button.eventName?.let { Analytics.logEvent(this@ZaltetorIntroActivityV2, it) }
                    }
                }
            }
        })

        NotificationManager.handleClick(this, object : NotificationClick.Listener {
            override fun onClick() {
                Analytics.logEvent(this@ZaltetorIntroActivityV2, "remote_notification_click")
            }
        })

        // The next screen gets the extras the intro was opened with.
        nextIntent = Intent(this, getNextActivityClass())
        intent?.extras?.let { nextIntent.putExtras(it) }
        val startTime = System.currentTimeMillis()
        lifecycleScope.launch {
            val jobRemoteConfig = async {
                withTimeoutOrNull(extraTimeout) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        var resumed = false
                        RemoteConfigHelper.initialize(this@ZaltetorIntroActivityV2) { next ->
                            if (resumed) return@initialize
                            resumed = true
                            val timePast = System.currentTimeMillis() - startTime
                            Logger.debug("remote config job is completed / time past : $timePast", "IntroActivityLog")
                            Analytics.logEventWithParams(
                                this@ZaltetorIntroActivityV2,
                                "remote_config_init_completed",
                                mapOf("time_past" to timePast)
                            )
                            premiumManager.recordRemoteConfigTime(timePast)
                            cont.resume(next)
                        }
                        prepareRemoteConfig()
                    }
                } ?: false.also {
                    Logger.error("remote config timeout, continue app with next = false", "IntroActivityLog")
                }
            }
            val jobConsent = async {
                withTimeoutOrNull(extraTimeout) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        var resumed = false
                        showConsent(this@ZaltetorIntroActivityV2) {
                            if (!resumed) {
                                resumed = true
                                cont.resume(Unit)
                            }
                        }
                    }
                }
            }
            if (isRemoteConfigEnabled()) awaitAll(jobRemoteConfig, jobConsent)

            suspendCoroutine<Boolean> { cont ->
                checkAndProcessDeferredDeepLink {
                    cont.resume(true)
                    Analytics.logEventWithParams(
                        this@ZaltetorIntroActivityV2,
                        "deep_link_process_completed",
                        mapOf("time_past" to (System.currentTimeMillis() - startTime))
                    )
                }
            }

            runWhenReady { afterNetworkInitRunnable.run() }
        }

        // Back presses never leave the intro; they are only recorded.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Analytics.logEvent(this@ZaltetorIntroActivityV2, "intro_back_pressed")
                Logger.verbose("intro back pressed", "IntroActivityLog")
            }
        })
    }

    override fun onDestroy() {
        introConfig.stop()
        super.onDestroy()
    }

    private val continueAppRunnable = Runnable {
        if (!ActivityUtils.isValid(this)) {
            Logger.debug("continueApp: context not valid", "IntroActivityLog")
            return@Runnable
        }
        if (!isStartNormalEnabled()) {
            Logger.warn("start normal disabled, wait for paywall loading")
        } else if (!AppUtils.isCustomIntent(intent)) {
            startNormal()
        } else {
            val mode = getStaticNotifMode()
            nextIntent.putExtra("static_notif_ad_test", mode)
            if (mode.openAds) startNormal() else startNextActivity()
        }
    }

    private val afterNetworkInitRunnable = Runnable {
        // The SDK callback may come off the main thread.
        runOnUiThread {
            Logger.debug("afterNetworkInit runnable", "IntroActivityLog")
            MainHandler.get(this).post(continueAppRunnable)
        }
    }

    protected fun startNextActivity() {
        if (!ActivityUtils.isValid(this)) return
        nextIntent.flags = getNextIntentFlags()
        startActivity(nextIntent)
        finish()
    }

    protected open fun isStartNormalEnabled(): Boolean = true

    /**
     * Creates the ads; the intro interstitial loads, shows once it is ready, and the next screen
     * opens when it closes or cannot be shown.
     */
    protected open fun startNormal() {
        Logger.debug("startNormal: started", "IntroActivityLog")
        interstitialAd = createInterstitial()
        openAd = createOpenAd()
        nativeAd = createNativeAd()

        onBeforeStartNormal()

        val inters = interstitialAd
        if (inters == null) {
            Handler(Looper.getMainLooper()).postDelayed({ startNextActivity() }, getAdDelay())
            return
        }
        val events = InterstitialEvents("intro_inters_loaded", "intro_inters_failed", "intro_inters_displayed")
        inters.perform(InterstitialAction.Load(events, "timeout_intro")) { state ->
            when (state) {
                is InterstitialState.Ready ->
                    inters.perform(InterstitialAction.Show.One(events = events) { startNextActivity() })
                is InterstitialState.ErrorOccurred ->
                    if (inters.getAction() !is InterstitialAction.Show) startNextActivity()
                else -> Unit
            }
        }
    }

    private fun checkAndProcessDeferredDeepLink(onComplete: Runnable) {
        DeepLinkManager.refresh()
        // Premium users skip the deep link check.
        if (RemoteConfigRepository.getInstance(this).isAdsDisabled()) {
            onComplete.run()
            return
        }
        val data = intent?.data
        if (intent?.action == Intent.ACTION_VIEW && data != null) DeepLinkManager.setDeepLink(data)
        val deepLink = DeepLinkManager.getDeepLink()
        Logger.debug("Deferred deep link : $deepLink", "TelviDex_")
        if (deepLink == null) {
            onComplete.run()
            return
        }
        lifecycleScope.launch(Dispatchers.IO) {
            val deviceId = fetchDeviceId()
            launch(Dispatchers.Main) {
                if (deviceId.isNullOrEmpty()) DeepLinkManager.setDeepLink(null)
                else Logger.debug("Device ID: $deviceId", "TelviDex_")
                onComplete.run()
            }
        }
    }

    protected open suspend fun fetchDeviceId(): String? = DeviceIdProvider.getDeviceId(this)
}
