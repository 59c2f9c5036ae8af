/*
 * Drives one interstitial ad through load and show requests, with the ad-network code reporting
 * back through notifyLoaded, notifyError, notifyClosed and reportRevenue. Every request goes
 * through execute, which records the action and its events, checks unavailableReason, and then
 * either starts a load or passes the frequency gate before show. Each outcome is written to the
 * observable state property, which logs it, calls the caller's state callback and, for show
 * requests, fires the completion callback. setActivity must run before any request, because
 * activity is lateinit and the lazy logger, revenue tracker and helper extensions read it.
 * On-resume mode keeps its own flags, which are changed only through the internal setters near the
 * end.
 */
package com.github.lanvotor.adsV2.inters

import android.app.Activity
import android.content.Context
import adformat.AdOptions
import com.github.lanvotor.inters.IntersManager
import admanager.AdUnitHelper
import com.github.lanvotor.adsV2.inters.UnavailableReason as InterstitialFailure
import java.lang.ref.WeakReference
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.interstitial.AdsState
import app.ads.interstitial.InterstitialController
import app.ads.interstitial.InterstitialEventLogger
import app.ads.interstitial.InterstitialEvents
import app.ads.interstitial.InterstitialFrequencyConfig
import app.ads.interstitial.InterstitialLoadConfig
import app.ads.interstitial.InterstitialThrottle
import app.ads.interstitial.InterstitialTimeout
import interstitial.mergeEvents
import revenue.RevenueTracker
import listener.AdListener
import consent.ConsentProvider
import kotlin.properties.Delegates

abstract class BaseInters<T : Any, I : Any> : InterstitialController {

    /**
     * Reading this before setActivity throws UninitializedPropertyAccessException, and the lazy
     * logger and revenue tracker keep whichever activity they first read.
     */
    internal lateinit var activity: Activity
    /**
     * Keeps registerLifecycle from registering the handler twice; releaseActivity clears it so a
     * later load registers again.
     */
    internal var registered: Boolean = false
    /**
     * trackTimeout starts a timer only while this is null, so an existing timer is reused until
     * setTimeoutRef replaces it.
     */
    internal var timeout: InterstitialTimeout<T, I>? = null
    /**
     * Set true by alwaysShow and false by respectFrequency.
     */
    internal var keepShowing: Boolean = false
    internal var ready = false
    internal var started = false
        private set

    /**
     * The latest request; unavailableReason and notifyState both branch on its kind.
     */
    internal var action: InterstitialAction? = null
        private set

    protected var value: I? = null
    /**
     * Show requests leave this unchanged, so a reload after dismissal repeats the last Load with
     * its events and timeout key.
     */
    private var lastLoad: InterstitialAction? = null
    private var loadConfig: InterstitialLoadConfig? = null
    private var frequencyConfig: InterstitialFrequencyConfig? = null
    internal var discardResult: Boolean = false
        private set
    /**
     * Grows with each request, because every action's events are merged into it.
     */
    internal var events: InterstitialEvents = InterstitialEvents()
        private set
    /**
     * Events set by startOnResume for on-resume shows, read back through resumeEvents.
     */
    private var pendingEvents: InterstitialEvents = InterstitialEvents()
    internal var allowedActivities: List<Class<out Activity>> = emptyList()
        private set
    private var adListener: AdListener? = null
    private var onCompleted: ((Boolean) -> Unit)? = null
    private var onStateChanged: ((InterstitialState) -> Unit)? = null
    private val throttle by lazy { InterstitialThrottle(this) }
    private val lifecycleHandler by lazy { InterstitialLifecycleHandler(this) }
    private val logger by lazy { InterstitialEventLogger(activity) }

    protected val revenueTracker by lazy { RevenueTracker.from(activity) }

    /**
     * Listeners run on a real change, and also when SkippingByFrequency or an error equal to
     * ErrorOccurred(NotReady) is set again, so repeated skips and not-ready attempts still
     * complete a show request.
     */
    internal var state: InterstitialState by Delegates.observable(InterstitialState.Idle) { _, old, new ->
        if (
            old != new || new == InterstitialState.SkippingByFrequency || new == InterstitialState.ErrorOccurred(
                InterstitialFailure.NotReady
            )
        ) {
            logDebug("${new.javaClass.simpleName}: ${new.message}")
            onStateChanged?.invoke(new)
            notifyState(new)
        }

        // A load error followed by a frequency skip starts a fresh default Load, so a failed ad is
        // retried at the next frequency-gated attempt; this also replaces action and lastLoad.
        if (old is InterstitialState.ErrorOccurred &&
            old.error is InterstitialFailure.ErrorWhileLoading &&
            new is InterstitialState.SkippingByFrequency
        ) {
            execute(InterstitialAction.Load())
        }
    }


    /**
     * The action and callback are stored before the availability check, so a rejection set as
     * state reaches the new callback and notifyState sees the new action; leaving callback out
     * keeps the previous one.
     */
    internal fun execute(
        intersAction: InterstitialAction,
        callback: ((InterstitialState) -> Unit)? = onStateChanged
    ) {
        action = intersAction
        onStateChanged = callback
        // A Load request clears onCompleted, so no earlier show's completion callback fires after
        // it.
        onCompleted = (intersAction as? InterstitialAction.Show)?.onCompleted
        lastLoad = if (intersAction is InterstitialAction.Show) lastLoad else intersAction
        events = mergeEvents(intersAction.events, events)
        runIfAvailable {
            // The timer starts before dispatch so that it covers the load it guards.
            trackTimeout(intersAction)
            when (intersAction) {
                is InterstitialAction.Load -> startLoad()

                is InterstitialAction.Show -> showAdIfAllowed()
            }
        }
    }

    /**
     * The failure is logged before state changes, because loadingDuration is only non-zero while
     * state is still Loading.
     */
    internal open fun onFailed(message: String?, code: Int?) {
        logger.logFailed(events.failed ?: "inters_failed", state.loadingDuration)
        value = null
        state =
            InterstitialState.ErrorOccurred(InterstitialFailure.ErrorWhileLoading("Error code: $code - Message: $message"))
        timeout?.cancel()
    }

    /**
     * Duration is read before state changes: with Loading stamped at 10_000 ms and now at 12_500,
     * both the log and Ready get 2_500.
     */
    internal open fun onLoaded() {
        val duration = state.loadingDuration
        logger.logLoaded(events.loaded ?: "inters_loaded", duration)
        state = InterstitialState.Ready(duration)
        timeout?.cancel()

    }

    private fun startLoad() {
        // Setting Loading first stamps the start time that onLoaded and onFailed measure from.
        state = InterstitialState.Loading()
        registerLifecycle()
        AdsState.showEnabled = false
        load()
    }

    /**
     * Only ByFrequency requests are throttled; a failed debounce returns with no state change, so
     * no completion callback fires for that attempt.
     */
    private fun showAdIfAllowed() {
        // Frequency check
        if (action is InterstitialAction.Show.ByFrequency) {
            if (!throttle.passesDebounce(frequencyConfig)) return
            val passes = throttle.passesFrequency(frequencyConfig)
            // adsEnabled is set to the opposite of the frequency result, e.g. false when the show
            // is allowed.
            AdsState.adsEnabled = passes.not()
            if (!passes) {
                state = InterstitialState.SkippingByFrequency
                return
            }
        }
        // readyDuration is the time since the Ready stamp, or 0 when state is not Ready.
        logger.logDisplayed(events.displayed ?: "inters_displayed", state.readyDuration)
        show()
    }

    private fun registerLifecycle() {
        if (!registered) {
            // Callbacks are registered on the application, so they cover every activity, not only
            // this one.
            activity.application?.registerActivityLifecycleCallbacks(lifecycleHandler)
            registered = true
        }
    }

    /**
     * Only a Load with a timeout key starts a timer; on expiry the state becomes a Timeout error.
     */
    private fun trackTimeout(action: InterstitialAction) {
        val loadAction = action as? InterstitialAction.Load
        if (timeout == null && loadAction?.timeoutKey != null) {
            val newTimeout = InterstitialTimeout(this)
            timeout = newTimeout
            newTimeout.start(loadAction.timeoutKey) {
                state = InterstitialState.ErrorOccurred(InterstitialFailure.Timeout)
            }
        }
    }

    internal fun runIfAvailable(block: () -> Unit) {
        val reason = unavailableReason()
        // A rejected request does no work and only sets the reason as an error state, which also
        // completes a pending show.
        if (reason == null) block() else state = InterstitialState.ErrorOccurred(reason)
    }

    internal fun notifyState(newState: InterstitialState) {
        // Completion callbacks belong to show requests; load requests never trigger them.
        if (action !is InterstitialAction.Show) return
        when (newState) {
            is InterstitialState.Dismissed,
            is InterstitialState.ErrorOccurred,
            InterstitialState.SkippingByFrequency -> {
                // Passes true only for Dismissed; errors and frequency skips report false.
                onCompleted?.invoke(newState is InterstitialState.Dismissed)
            }
            else -> Unit
        }
    }

    /**
     * Checks run in order and the first match wins: e.g. Show.One while the process is below
     * STARTED returns ActivityInBackground, but Show.OnResume is exempt from that check.
     */
    internal fun unavailableReason(): InterstitialFailure? {
        val started = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        if (isAdsDisabled()) return InterstitialFailure.SubscribedUser
        if (action is InterstitialAction.Show && !started && action !is InterstitialAction.Show.OnResume
        ) return InterstitialFailure.ActivityInBackground

        if (action is InterstitialAction.Show && !isLoaded()) return InterstitialFailure.NotReady
        // An on-resume show is refused while AdsState.showEnabled is true.
        if (action is InterstitialAction.Show.OnResume && AdsState.showEnabled) return InterstitialFailure.AlreadyShowing
        // Load requests need a load config, an enabled remote key, no manual disable and stored
        // consent, in that order.
        if (action !is InterstitialAction.Show) {
            val config = loadConfig ?: return InterstitialFailure.MissingLoadConfig
            if (!isEnabledByKey(config.enableKey)) return InterstitialFailure.NotEnabledByKey
            if (config.disableAdsIf()) return InterstitialFailure.DisabledManually
            if (!ConsentProvider.hasConsent(activity)) return InterstitialFailure.NoConsent
        }
        return null
    }

    /**
     * Turns on on-resume mode and resets its flags; when the state is already Loading or Ready it
     * returns without a new load.
     */
    fun startOnResume(
        allowedActivities: List<Class<out Activity>> = emptyList(),
        events: InterstitialEvents = InterstitialEvents(),
        discardResult: Boolean = false,
    ): T {
        registerLifecycle()
        started = true
        this.allowedActivities = allowedActivities
        // The given events are merged with those already gathered, so earlier event names carry
        // into on-resume shows.
        this.pendingEvents = mergeEvents(events, this.events)
        this.discardResult = discardResult
        AdsState.showEnabled = false
        timeout?.cancel()
        ready = false
        if (state is InterstitialState.Loading || state is InterstitialState.Ready) return this as T

        execute(
            InterstitialAction.Load(pendingEvents)
        )
        return this as T
    }

    /**
     * Clears the ad before the Dismissed state, then reloads when the show asked for it:
     * ByFrequency does by default, One does not.
     */
    internal open fun onDismissed(rewarded: Boolean) {
        value = null
        state = InterstitialState.Dismissed(rewarded)
        timeout?.cancel()
        val show = action as? InterstitialAction.Show

        if (show != null && show.reloadAfter) {
            execute(
                lastLoad ?: InterstitialAction.Load(),
            )
        }
    }

    /**
     * Zero and negative amounts are ignored; e.g. 2_500 adds 2.5 to the tracker and reaches the
     * listener as both values.
     */
    open fun onRevenue(amount: Double) {
        if (amount > 0) {
            val seconds = amount / 1_000
            revenueTracker.addValue(seconds)
            adListener?.onProgress(amount, seconds)
        }
    }

    fun frequency(frequencyConfig: InterstitialFrequencyConfig): T {
        this.frequencyConfig = frequencyConfig
        return this as T
    }

    open fun onActivityVisible(activity: Activity) = Unit

    fun withListener(listener: AdListener): T {
        adListener = listener
        return this as T
    }

    fun withLoadConfig(loadConfig: InterstitialLoadConfig) : T {
        this.loadConfig = loadConfig
        return this as T
    }

    fun respectFrequency(): T {
        keepShowing = false
        return this as T
    }

    fun alwaysShow(): T {
        keepShowing = true
        return this as T
    }

    /**
     * A debug build uses the test id unless useRealId is set, any other build uses the config's
     * id, and no config always gives the test id.
     */
    protected fun resolveUnitId(testUnitId: String): String {
        return loadConfig?.let { config ->
            if (config.useRealId) config.unitId
            else if (isDebugBuild().not()) config.unitId
            else testUnitId
        } ?: testUnitId
    }

    /**
     * Set through setStopped and cleared by resumeOnResume.
     */
    private var stopped = false
    private var resumePending = false
    /**
     * Weak, so a closed activity is not kept alive by this ad.
     */
    private var resumedActivity: WeakReference<Activity>? = null
    private var onResumePaused = false

    val context: Context get() = activity

    /** Attaches the ad to the activity it loads and shows for. */
    fun setActivity(activity: Activity) {
        this.activity = activity
        onAttach(activity)
    }

    open fun onAttach(activity: Activity?) = Unit

    protected fun getAd(): I? = value

    protected fun setAd(ad: I?) {
        value = ad
    }

    private var adUnitHelper: AdUnitHelper? = null

    /** The unit id to load: picked by the ad-unit helper when one is set, else as [resolveUnitId]. */
    protected fun getAdUnitId(testUnitId: String): String {
        val config = loadConfig
        val helper = adUnitHelper
        return if (helper != null && config != null && !config.useRealId) helper.unitId(config.id, testUnitId)
        else resolveUnitId(testUnitId)
    }

    fun setAdUnitHelper(helper: AdUnitHelper): T {
        adUnitHelper = helper
        @Suppress("UNCHECKED_CAST")
        return this as T
    }

    /** ON_RESUME starts showing the ad each time the app comes back to the foreground. */
    fun setDisplayMode(mode: AdOptions.DisplayMode): T =
        if (mode == AdOptions.DisplayMode.ON_RESUME) startOnResume() else {
            @Suppress("UNCHECKED_CAST")
            this as T
        }

    /** The unit id of the load config, or null when none is set. */
    fun getAdUnit(): String? = loadConfig?.id

    /**
     * These wrappers route ad-network callbacks into the open handlers, so subclass overrides of
     * those handlers apply.
     */
    protected fun reportRevenue(amount: Double) = onRevenue(amount)

    protected fun notifyLoaded() = onLoaded()

    protected fun notifyError(message: String?, code: Int?) = onFailed(message, code)

    protected fun notifyClosed(rewarded: Boolean) = onDismissed(rewarded)

    protected fun updateState(newState: InterstitialState) {
        // The state is set before the native-ad flag, so state listeners run first.
        state = newState
        // Native ads stay hidden on the screen shown right after an interstitial.
        if (newState == InterstitialState.Showing) IntersManager.canShowNativeAd = false
    }

    @JvmName("currentAction")
    internal fun getAction(): InterstitialAction? = action

    /** The activity to show on: the last one an on-resume show found, else the owning one. */
    protected fun app(): Activity = resumedActivity?.get()?.takeIf { !it.isFinishing } ?: activity

    internal fun perform(
        action: InterstitialAction,
        callback: ((InterstitialState) -> Unit)? = onStateChanged
    ) = execute(action, callback)

    /**
     * Keeps the current state callback, as execute does when none is given.
     */
    internal fun launch(action: InterstitialAction) = execute(action)

    fun setLoadConfig(loadConfig: InterstitialLoadConfig): T = withLoadConfig(loadConfig)

    /** Shows the ad when the app comes back to one of [activities] (any, when empty). */
    fun excludeActivities(activities: List<Class<out Activity>>, events: InterstitialEvents): T =
        startOnResume(activities, events)

    /** Holds on-resume shows, e.g. while a paywall is open; [resumeOnResume] lets them run again. */
    fun pauseOnResume() {
        onResumePaused = true
    }

    fun resumeOnResume() {
        onResumePaused = false
        stopped = false
    }

    internal fun setTimeoutRef(timeout: InterstitialTimeout<T, I>?) {
        this.timeout = timeout
    }

    @JvmName("currentTimeout")
    internal fun getTimeout(): InterstitialTimeout<T, I>? = timeout

    internal fun currentActivity(): Activity = activity

    /** The lifecycle handler let go of the activity; a later load registers it again. */
    internal fun releaseActivity(activity: Activity) {
        registered = false
        // Compares by identity, so only the exact instance that was recorded is dropped.
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    internal fun setActive(active: Boolean) {
        started = active
    }

    internal fun setStopped(stopped: Boolean) {
        this.stopped = stopped
    }

    internal fun setResumePending(pending: Boolean) {
        resumePending = pending
    }

    internal fun hasPendingShow(): Boolean = resumePending

    /**
     * True only after startOnResume or setActive(true), and while not paused.
     */
    internal val isResumeAdEnabled: Boolean get() = started && !onResumePaused

    /** True when the app has been in the background since the last on-resume check. */
    internal fun canSkipAds(): Boolean = stopped

    internal fun getExcludedClasses(): List<Class<out Activity>> = allowedActivities

    internal fun isIgnoredActivity(activity: Activity): Boolean = activity.isAdActivity()

    internal fun recordResumedActivity(activity: Activity) {
        // Held weakly; app() prefers this activity while it is not finishing.
        resumedActivity = WeakReference(activity)
    }

    internal val resumeEvents: InterstitialEvents get() = pendingEvents
}
