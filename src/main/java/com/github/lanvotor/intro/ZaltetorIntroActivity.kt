/*
 * An abstract launch screen that holds the user while startup work finishes, then moves on to a
 * subclass-chosen activity. Creating the activity starts a timeout progress scenario and logs
 * notification clicks. It then builds the next intent carrying the launching extras and launches a
 * coroutine. The coroutine waits for remote config and consent (when remote config is enabled),
 * then the deferred deep link check, then the subclass's runAfterAd. That chain ends in
 * continueAppRunnable, which shows an interstitial via startNormal or goes straight to
 * startNextActivity. Subclasses supply the ads, views, consent flow and target class.
 */
package com.github.lanvotor.intro

import adsession.AdSessionManager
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
import com.github.lanvotor.helper.RemoteConfigHelper
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.nativead.NativeAdStyle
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
import staticnotification.StaticNotificationManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

abstract class ZaltetorIntroActivity : AppCompatActivity() {
    /**
     * Created fresh on each startNormal call, so it stays null until the continue step picks the
     * ad path.
     */
    private var interstitialAd: ZalteTorInters? = null
    /**
     * Set only in startNormal, so subclasses see null before that point.
     */
    protected var secondaryAd: BannerAd? = null
        private set
    protected var nativeAd: NativeAdStyle? = null
        private set

    protected open fun getPremiumKeywords(): List<String> = listOf("premium")

    protected open fun isRemoteConfigEnabled(): Boolean = true

    protected open fun getProgressView(): View? {
        return null
    }

    protected open fun onBeforeStartNormal() = Unit

    protected abstract fun createInterstitialAd(): ZalteTorInters?

    protected open fun createSecondaryAd(): BannerAd? {
        return null
    }

    protected abstract fun getIntroView(): View

    /**
     * Any value other than the three known strings, including an empty or missing one, falls back
     * to WITH_OPEN_AD.
     */
    fun getStaticNotifMode(): StaticNotifMode {
        return when (RemoteConfigRepository.getInstance(this)
            .getString("static_notif_ad_test")) {
            "with_tutor" -> StaticNotifMode.WITH_TUTOR
            "without_tutor" -> StaticNotifMode.WITHOUT_TUTOR
            "open_menu" -> StaticNotifMode.OPEN_MENU
            else -> StaticNotifMode.WITH_OPEN_AD
        }
    }

    /**
     * openAds decides in continueAppRunnable whether a custom intent goes through startNormal or
     * straight to the next activity.
     */
    enum class StaticNotifMode(val openAds: Boolean, val tut: Boolean, private val s2Inters: Boolean) {
        WITH_OPEN_AD(openAds = true, tut = true, s2Inters = true),
        WITH_TUTOR(openAds = false, tut = true, s2Inters = true),
        WITHOUT_TUTOR(openAds = true, tut = false, s2Inters = false),
        OPEN_MENU(openAds = false, tut = false, s2Inters = false)
    }

    protected open fun getIntroViewOrNull(): NativeAdStyle? {
        return null
    }

    private lateinit var nextIntent: Intent
    private lateinit var corePrefHelper: RevenueTracker
    protected val introConfig: TimeoutProgressManager by lazy { TimeoutProgressManager.getInstance() }
    private val progressFlow = introConfig.getProgress()

    protected open fun getNextIntentFlags(): Int {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    protected open fun getBaseTimeout(): Long {
        return 30000 // Default value: 30 seconds
    }

    /**
     * With defaults, the enabled case gives WithAd(30000 + 10000 = 40000). A returning user
     * without remote config gets WithoutAd(2500), and a first-time user gets WithoutAd(15000).
     */
    protected open fun createWaitStrategy(): TimeoutProgressManager.Scenario {
        return if (isRemoteConfigEnabled()) {
            TimeoutProgressManager.Scenario.WithAd(getBaseTimeout() + extraTimeout)
        } else if (corePrefHelper.isIntroSeen()) {
            TimeoutProgressManager.Scenario.WithoutAd(getAdDelay())
        } else {
            TimeoutProgressManager.Scenario.WithoutAd(getAdTimeout())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.configure(window)
        super.onCreate(savedInstanceState)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.hide()
        }
        // Must be assigned before createWaitStrategy, which reads isIntroSeen from it.
        corePrefHelper = RevenueTracker.getInstance(this)
        Analytics.logEvent(this, "intro_page_seen")

        val scenario = createWaitStrategy()
        introConfig.start(scenario)
        // Marked only after the scenario is chosen, so the check above reflects earlier launches
        // rather than this one.
        corePrefHelper.setIntroSeen()

        Logger.debug("onCreate: started", "IntroActivityLog")
        getIntroView()
        setupIntroContent()
        initLayout()

        // Only the button whose id equals the launching intent's static_notif_btn_id extra is
        // logged, and -1 on either side means no match.
        StaticNotificationManager.registerClickListener(this, object : StaticNotificationManager.ClickListener {
            override fun onClick() {
                Analytics.logEvent(this@ZaltetorIntroActivity, "static_notif_click_all")
                val btnId = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1
                for (button in StaticNotificationManager.getButtons()) {
                    if (button.id != -1 && btnId != -1) {
                        if (button.id == btnId) {
                            try {
                                Analytics.logEvent(
                                    this@ZaltetorIntroActivity,
                                    "static_${resources.getResourceEntryName(btnId)}"
                                )
                            } catch (e: Resources.NotFoundException) {
                                // If the id has no resource entry name, the button's own event
                                // name, when present, is logged instead.
                                button.eventName?.let { Analytics.logEvent(this@ZaltetorIntroActivity, it) }
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        })

        NotificationManager.handleClick(this, object : NotificationClick.Listener {
            override fun onClick() {
                Analytics.logEvent(this@ZaltetorIntroActivity, "remote_notification_click")
            }
        })

        // Built before the coroutine starts because continueAppRunnable and startNextActivity read
        // it unconditionally. Copying the extras forwards whatever launched this screen to the
        // next activity.
        nextIntent = createNextIntent()
        intent?.extras?.let { origin ->
            nextIntent.putExtras(origin)
        }
        val startTime = System.currentTimeMillis()
        lifecycleScope.launch {
            // Both jobs start at once. Each is bounded by extraTimeout (10000 ms), and a remote
            // config timeout yields false.
            val jobRemoteConfig = async {
                withTimeoutOrNull(extraTimeout) {
                    return@withTimeoutOrNull suspendCancellableCoroutine<Boolean> { cont ->
                        RemoteConfigHelper.initialize(this@ZaltetorIntroActivity) { next ->
                            Logger.debug(
                                "connected to firebase, waiting for the continue app if next : true, next:$next",
                                "IntroActivityLog"
                            )
                            Logger.debug(
                                "remote config job is completed / time past : " + (System.currentTimeMillis() - startTime) + " ",
                                "IntroActivityLog"
                            )
                            Analytics.logEventWithParams(
                                this@ZaltetorIntroActivity,
                                "remote_config_init_completed",
                                mapOf("time_past" to (System.currentTimeMillis() - startTime))
                            )
                            // Takes the elapsed time since startTime, e.g. a callback 1200 ms
                            // after launch records 1200.
                            premiumManager.recordRemoteConfigTime(System.currentTimeMillis() - startTime)
                            remoteConfigDone = true
                            cont.resume(next)

                        }
                        // Called right after initialization is requested, before its callback has
                        // necessarily fired.
                        onRemoteConfigStarted()
                    }
                }
                    ?: false.also {
                        // Runs only when withTimeoutOrNull returned null, i.e. the config callback
                        // did not arrive in time.
                        Logger.error(
                            "remote config timeout, continue app with next = false",
                            "IntroActivityLog"
                        )
                    }
            }
            // Completes when the subclass consent flow runs its runnable, or as null after the
            // timeout.
            val jobConsent = async {
                withTimeoutOrNull(extraTimeout) {
                    return@withTimeoutOrNull suspendCancellableCoroutine<Unit> { cont ->
                        showConsent(this@ZaltetorIntroActivity) { cont.resume(Unit) }
                    }
                }
            }
            // When remote config is disabled, both jobs keep running, but the flow does not wait
            // for them before the deep link check.
            if (isRemoteConfigEnabled()) {
                awaitAll(jobRemoteConfig, jobConsent)
            }

            // Unlike the two jobs above, this wait has no timeout and lasts until
            // checkAndProcessDeferredDeepLink runs its callback.
            val jobDeferredDeepLink = async {
                return@async suspendCoroutine<Boolean> { cont ->
                    checkAndProcessDeferredDeepLink {
                        cont.resume(true)
                        Analytics.logEventWithParams(
                            this@ZaltetorIntroActivity,
                            "deep_link_process_completed",
                            mapOf("time_past" to (System.currentTimeMillis() - startTime))
                        )
                    }
                }
            }
            jobDeferredDeepLink.await()

            // The subclass decides when to run the runnable. Nothing moves on to the next screen
            // until it does.
            runAfterAd {
                afterNetworkInitRunnable.run()
            }
        }


        // An enabled callback consumes the back press, so it is only logged and the intro stays
        // open.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Analytics.logEvent(this@ZaltetorIntroActivity, "intro_back_pressed")
                Logger.verbose("intro back pressed", "IntroActivityLog")
            }
        })


    }

    /**
     * Stops the progress timer started in onCreate.
     */
    override fun onDestroy() {
        introConfig.stop()
        super.onDestroy()
    }

    protected abstract fun showConsent(activity: ZaltetorIntroActivity, runnable: Runnable)

    protected abstract fun initLayout()

    protected abstract fun setupIntroContent()

    protected abstract fun onRemoteConfigStarted()

    protected abstract fun runAfterAd(runnable: Runnable)

    /**
     * Bails out if the activity is no longer valid, since it may run after the screen was closed.
     */
    private val continueAppRunnable = Runnable {
        if (!ActivityUtils.isValid(this)) {
            Logger.debug("continueApp: context not valid", "IntroActivityLog")
            return@Runnable
        }

        // When start normal is disabled, nothing is started here, and whatever calls startNormal
        // later must carry the flow on.
        if (!isStartNormalEnabled()) {
            Logger.warn("start normal disabled, wait for paywall loading")
        } else if (!AppUtils.isCustomIntent(intent)) {
            Logger.debug("continueApp: !AppUtils.isCustomIntent(intent)", "IntroActivityLog")
            startNormal()
        } else {
            Logger.info("continueApp: AppUtils.isCustomIntent", "IntroActivityLog")
            val mode = getStaticNotifMode()
            // The enum is passed as a serializable extra, so the next activity can read the chosen
            // mode.
            nextIntent.putExtra("static_notif_ad_test", mode)
            if (mode.openAds) {
                startNormal()
            } else {
                startNextActivity()
            }
        }
    }

    /**
     * Switches to the UI thread, then posts continueAppRunnable so it runs on a later main-loop
     * turn.
     */
    private val afterNetworkInitRunnable = Runnable {

        runOnUiThread {
            Logger.debug("afterNetworkInit runnable", "IntroActivityLog")

            MainHandler.get(this).post(continueAppRunnable)

        }
    }

    /**
     * Read during onCreate, both as the coroutine timeouts and inside createWaitStrategy.
     */
    protected var extraTimeout: Long = 10000
        private set

    protected open fun getAdDelay(): Long = 2500 // Default value: 2.5 seconds

    /**
     * Applies the flags only at launch time, then finishes so this screen leaves the back stack.
     */
    protected fun startNextActivity() {
        if (!ActivityUtils.isValid(this)) {
            return
        }
        // The default flags clear the task and start a new one, so the next activity becomes the
        // task root.
        nextIntent.flags = getNextIntentFlags()
        startActivity(nextIntent)
        finish()
    }

    protected open fun createNextIntent(): Intent {
        return Intent(this, getNextActivityClass())
    }

    private val premiumManager: AdSessionManager by lazy { AdSessionManager.getInstance(applicationContext) }

    protected abstract fun getNextActivityClass(): Class<out Activity>

    /**
     * Creates the ad objects here rather than in onCreate, then lets subclasses react through
     * onBeforeStartNormal before anything is shown.
     */
    protected open fun startNormal() {
        Logger.debug("startNormal: started", "IntroActivityLog")
        interstitialAd = createInterstitialAd()
        secondaryAd = createSecondaryAd()
        nativeAd = getIntroViewOrNull()

        onBeforeStartNormal()

        Logger.debug("startNormal: openAd:${interstitialAd}", "IntroActivityLog")
        // With an interstitial, navigation is handed to displayOne along with nextIntent.
        val inters = interstitialAd
        if (inters != null) {
            inters.displayOne(
                nextIntent,
                "zaltetor_intro_inters"
            )
        } else {
            // Without an interstitial, the next activity starts after getAdDelay, 2500 ms by
            // default.
            Handler(Looper.getMainLooper()).postDelayed(
                { startNextActivity() }, getAdDelay()
            )
        }
    }

    protected open fun isStartNormalEnabled(): Boolean = true

    protected open fun getAdTimeout(): Long = 15000

    companion object

    private var remoteConfigDone: Boolean = false

    /**
     * Calls onComplete in every path. The synchronous branches call it on the calling thread, and
     * the device-id branch calls it from a Main coroutine.
     */
    private fun checkAndProcessDeferredDeepLink(onComplete: Runnable) {
        val repository = RemoteConfigRepository.getInstance(this)
        val deepLinkManager = DeepLinkManager
        deepLinkManager.refresh()
        // When ads are disabled, no deep link is considered at all.
        if (!repository.getAdsEnabled()) {
            Logger.verbose("user premium, so we dont need to check link", "TelviDex_")
            onComplete.run()
            return
        }
        val action = this.intent?.action
        val data = this.intent?.data?.toString()
        // A VIEW intent with a data URI becomes the stored deep link before it is read back below.
        if (action == android.content.Intent.ACTION_VIEW && data != null) {
            deepLinkManager.setDeepLink(android.net.Uri.parse(data))
        }
        try {
            val deepLink = deepLinkManager.getDeepLink()
            Logger.debug("Deferred deep link : $deepLink", "TelviDex_")
            if (deepLink != null) {
                // The device id lookup runs on IO, and onComplete is moved back to Main
                // afterwards.
                lifecycleScope.launch(Dispatchers.IO) {
                    val deviceId = fetchDeviceId()
                    if (!deviceId.isNullOrEmpty()) {
                        Logger.debug("Device ID: $deviceId", "TelviDex_")
                        deepLinkManager.refresh()
                        lifecycleScope.launch(Dispatchers.Main) {
                            onComplete.run()
                        }
                        return@launch
                    } else {
                        // This block will execute if the device id is null or empty
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Without a device id, the stored deep link is cleared before
                            // continuing.
                            deepLinkManager.setDeepLink(null)
                            onComplete.run()
                        }
                    }
                }
            } else {
                Logger.verbose("No deferred deep link found", "TelviDex_")
                onComplete.run()
            }
        } catch (e: Exception) {
            Logger.error("Failed to process deferred deep link : $e", "TelviDex_")
            onComplete.run()
        }
    }

    /**
     * Open, so subclasses can supply the id another way.
     */
    protected open suspend fun fetchDeviceId(): String? {
        return DeviceIdProvider.getDeviceId(this)
    }
}
