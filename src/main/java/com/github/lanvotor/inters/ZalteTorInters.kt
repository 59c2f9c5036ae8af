/*
 * Drives one full-screen ad (interstitial, rewarded or app open) through load, timeout, display
 * and close. Subclasses supply loadAd, isLoaded, display and destroyAd, and report back through
 * adLoaded, adError, adShowed and adDismissed. loadInters checks the enable key, the global
 * switch, the session limit and the reload flag, then starts loadAd and a LoadingTimer; a result
 * or a timeout ends in finished, which marks timerFinished and serves any display that was
 * waiting. The displayOne family counts clicks per frequency key and, on a due click, shows the ad
 * through checkAndDisplay or runs the caller's runnable at once. Shared state is intersResponse
 * and intersFailedToLoad for the load outcome, afterAdRun and intent for what follows the ad, and
 * the process-wide counters in the companion.
 */
package com.github.lanvotor.inters

import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.core.util.Supplier
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.github.lanvotor.BaseAdController
import com.github.lanvotor.LayoutIds
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.intro.TimeoutProgressManager
import com.github.lanvotor.loading_state_logs.AdLoadingStateManager
import listeners.AdEventListener
import listeners.AdListener
import listeners.InterstitialInfoListener
import listeners.RewardedListener
import utils.ActivityUtils
import utils.CorePrefHelper
import utils.Logger
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * isRewarded and isAppOpen pick the event names, and rewarded ads skip the session count;
 * isApplovin only turns on the redirecting overlay shown after display.
 */
abstract class ZalteTorInters(
    private val param: Params,
    rewardedListener: RewardedListener? = null,
    private val isRewarded: Boolean = false,
    private val isAppOpen: Boolean = false,
    private val isApplovin: Boolean = false
) : BaseAdController(param.activity) {
    /**
     * True between a pause of this controller's own activity and its next resume; while it is set,
     * displays are deferred and their runnable is left for adResume.
     */
    private var activityPaused = false
    /**
     * Latest activity reported to adResume; it hosts the loading dialog, with the constructor
     * activity used before any resume.
     */
    private var currentActivity: Activity? = null
    /**
     * Set by adShowed so that the resume caused by closing the ad does not open the pending
     * intent; adDismissed opens it instead.
     */
    private var isAdAlreadyShown = false
    /**
     * Becomes true once a load gave an outcome, success or error, and each load() clears it;
     * together with intersFailedToLoad it tells displayOne whether the ad is still loading, loaded
     * or failed.
     */
    internal var intersResponse = false
    internal var intersFailedToLoad = false
    /**
     * Next screen to open after the ad closes, or straight away when no ad can be shown;
     * adDismissed clears it after opening it.
     */
    internal var intent: Intent? = null
    /**
     * Time of the last accepted displayOne call; calls within 750 ms of it are dropped.
     */
    private var displayCallTime: Long = 0
    private var rewardedListener: RewardedListener? = null

    @JvmField var intersInfoListener: InterstitialInfoListener? = null

    fun setIntersInfoListener(listener: InterstitialInfoListener?) {
        intersInfoListener = listener
    }

    /**
     * Set by displayIntersWithoutReloading while a load is still pending; finished() then displays
     * with the saved tag or runs the runnable.
     */
    private var waitWithoutReloading = false
    private var pendingTagForNoReload: String? = null
    /**
     * Set by finished() once a load ends either way, including a timeout; the class and intent
     * overloads of displayOne then run their runnable at once instead of waiting for the timer.
     */
    var timerFinished = false

    private val timeoutProgressManager by lazy { TimeoutProgressManager.getInstance() }
    private var timerLoading: CountDownTimer? = null
    /**
     * Duration the current LoadingTimer was started with; LoadingTimer.onFinish raises it when the
     * remote value has grown.
     */
    internal var initialTimeOut = 0L

    protected val LOG_PREFIX = "INTERS_" + activity.javaClass.simpleName
    protected val LOG_PREFIX_REWARDED = "REWARDED_" + activity.javaClass.simpleName
    /**
     * Falls back to an empty string when Params.tag is null.
     */
    protected val tag: String
        get() = param.tag ?: ""

    /**
     * Click count per frequency key, used in the modulo test of displayOne.
     */
    val menuClickMap = HashMap<String, Int>()
    /**
     * Per-key count of due clicks whose loaded ad was handed to checkAndDisplay.
     */
    val intersShowCountMap = HashMap<String, Int>()
    /**
     * Per-key count of due clicks that found no ad; displayOne subtracts it, so the very next
     * click is due again.
     */
    private val menuClickButNotLoadedMap = HashMap<String, Int>()

    protected val prefix: String = if (isRewarded) LOG_PREFIX_REWARDED else LOG_PREFIX
    /**
     * When false, load() stops at once, so the reload in adDismissed and in the failed branch of
     * displayOne is skipped.
     */
    @JvmField var reloadAfterShowInters = true

    fun setReloadAfterShowInters(reload: Boolean) {
        reloadAfterShowInters = reload
    }
    /**
     * Marks the overlay added by showAfterAdRedirecting, so removeAfterAdRedirecting can find it
     * among the decor view's children.
     */
    private val afterAdRedirectingTag = "afterAdRedirecting"
    /**
     * Screen name passed to display and recorded with each load state; only the displayOne
     * overloads taking a class or an intent set it.
     */
    private var displayTag: String? = null

    init {
        // Fixed at construction from getCurrentTimeout; if remote config changes later,
        // LoadingTimer.onFinish extends the wait by the difference.
        initialTimeOut = getCurrentTimeout()
    }

    /**
     * Suffix of the analytics event names; rewarded is checked first, so a rewarded ad sends
     * ad_loaded_rewarded even when isAppOpen is also set.
     */
    private fun checkPrefix() = if (isRewarded) "rewarded" else {
        if (isAppOpen) "app_open" else "inters"
    }

    /**
     * Prefers a positive remote int stored under the enable key plus "_timeout", then the
     * builder's supplier, then getDefaultTimeout. For example, key home with a remote home_timeout
     * of 8000 gives 8000; a remote 0 with no supplier gives 15000 unless a subclass overrides the
     * default.
     */
    fun getCurrentTimeout(): Long {
        val remoteTimeout = zaltetorHelper.getInt2(param.enableKey + "_timeout")
        return if (remoteTimeout > 0) {
            remoteTimeout.toLong()
        } else param.timeout?.get() ?: getDefaultTimeout()
    }

    open fun getDefaultTimeout(): Long {
        return DEFAULT_TIMEOUT
    }

    /**
     * Subclasses may return a per-key frequency; 0 makes displayOne read the remote int for the
     * key instead.
     */
    open fun getFrequencyValue(key: String): Int {
        return 0
    }

    private fun enabled(): Boolean {
        return enabled(param.enableKey, LOG_PREFIX)
    }

    /**
     * Called on success, on error, on each early stop in load() and on a timeout without a
     * response. It notifies the builder's info listener, and notifies intersInfoListener only for
     * interstitials hosted by an AppCompatActivity, then marks timerFinished.
     */
    internal fun finished(loaded: Boolean) {
        logW("finished loading")

        param.infoListener?.onLoadFinished(loaded)
        timeoutProgressManager.reset()

        if (activity is AppCompatActivity) {
            if (!isRewarded && !isAppOpen) {
                intersInfoListener?.onLoadFinished(loaded)
            }
        }
        timerFinished = true

        // A display queued by displayIntersWithoutReloading is served here; the flags are cleared
        // first, so a later finished() call does not display again.
        if (waitWithoutReloading) {
            val tag = pendingTagForNoReload
            waitWithoutReloading = false
            pendingTagForNoReload = null
            // afterAdRun stays set, and adResume runs it when the activity returns.
            if (activityPaused) {
                logD("Countdown finished while app in background; runnable will run on resume. Skipping ad display.")
                return
            }
            if (loaded && intersResponse && !intersFailedToLoad) {
                checkAndDisplay(tag)
            } else {
                runAfterAd()
            }
        }
    }

    /**
     * Rewarded ads ignore the limit; other types stop once the process-wide global_counter reaches
     * global_counter_limit.
     */
    private fun canDisplayMoreAdsForCurrentSession(): Boolean {
        if (isRewarded) return true
        return global_counter < global_counter_limit
    }

    /**
     * Returns true when it stopped early, having already reported finished(false), and false when
     * loadAd was started; loadInters starts the timeout only in the second case.
     */
    private fun load(): Boolean {
        // Clearing the outcome flags sends displayOne into its still-loading branch until adLoaded
        // or adError reports.
        intersResponse = false
        intersFailedToLoad = false
        logV("load()")

        if (param.enableKey == null) {
            logE(ActivityUtils.ErrorMessage.NULL_ENABLE_KEY.message())
            finished(false)
            return true
        }
        // && binds tighter than ||, so loading stops when the key is disabled and remote, or
        // whenever ads are switched off globally.
        if (!enabled() && isRemote(param.enableKey) || !zaltetorHelper.getAdsEnabled()) {
            finished(false)
            return true
        }

        if (!canDisplayMoreAdsForCurrentSession()) {
            logD("Limit reached, dont load more")
            finished(false)
            return true
        }
        // This also stops reloads after a dismiss once displayIntersWithoutReloading or
        // displayExitInters has cleared the flag.
        if (!reloadAfterShowInters) {
            logD("don't reload after dismiss inters")
            finished(false)
            return true
        }
        setStartedTimeLoading(System.currentTimeMillis())

        loadAd()
        return false
    }

    /**
     * Starting point for subclasses: it starts loadAd and a LoadingTimer of initialTimeOut, and
     * the timer ends early once any response arrives.
     */
    protected fun loadInters(): ZalteTorInters {
        if (load()) {
            return this
        }
        startTimer(initialTimeOut)
        return this
    }

    protected abstract fun loadAd()

    /**
     * Only AppLovin ads that are not app open get the full-screen redirecting overlay; it is added
     * to the decor view one second after display, on the main thread.
     */
    private fun showAfterAdRedirecting() {
        if (!isAppOpen && isApplovin) {
            Handler(Looper.getMainLooper()).postDelayed({
                val rootView = activity.window?.decorView as ViewGroup?
                val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
                val afterAdRedirecting = inflater?.inflate(LayoutIds.zaltetor_after_ad_redirecting, null)?.apply {
                    tag = afterAdRedirectingTag
                }
                rootView?.addView(afterAdRedirecting, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }, 1000)
        }
    }

    /**
     * Removal is posted with a 400 ms delay and removes every decor child that carries
     * afterAdRedirectingTag, so repeated additions are all cleared.
     */
    private fun removeAfterAdRedirecting() {
        if (!isAppOpen && isApplovin) {
            Handler(Looper.getMainLooper()).postDelayed({
                val rootView = activity.window?.decorView as ViewGroup?
                rootView?.let { view ->
                    view.children.toList().forEach { child ->
                        if (child.tag == afterAdRedirectingTag) {
                            view.removeView(child)
                        }
                    }
                }
            }, 400)
        }
    }

    protected fun logD(msg: String) {
        Logger.debug(msg, prefix)
    }

    internal fun logV(msg: String) {
        Logger.verbose(msg, prefix)
    }

    internal fun logW(msg: String) {
        Logger.warn(msg, prefix)
    }

    private fun logE(msg: String) {
        Logger.error(msg, prefix)
    }

    protected abstract fun isLoaded(): Boolean

    protected abstract fun destroyAd(currentActivity: Activity)

    protected abstract fun display(tag: String? = null)

    protected abstract val id: String

    /**
     * Final gate before display, checked in order: session limit, isLoaded, enabled. Each failure
     * marks intersFailedToLoad and runs afterAdRun; the not-loaded and disabled cases also run
     * rollbackClickEvent, which displayOne uses to count the click as not loaded.
     */
    private fun checkAndDisplay(
        tag: String?,
        rollbackClickEvent: Runnable? = Runnable {
            //rollback click event
        },
    ) {
        if (!canDisplayMoreAdsForCurrentSession()) {
            logD("Couldn't display, Session limit ($global_counter_limit) has been reached")
            intersFailedToLoad = true
            runAfterAd()
        } else if (!isLoaded()) {
            logD("Couldn't display, ad hasn't loaded yet")
            intersFailedToLoad = true
            rollbackClickEvent?.run()
            runAfterAd()
        } else if (!enabled()) {
            logD("Couldn't display, disabled")
            intersFailedToLoad = true
            rollbackClickEvent?.run()
            runAfterAd()
        } else if (!isRewarded) {
            // The count rises before display succeeds, so each attempt that passes the checks uses
            // one slot of the session limit; the rewarded branch does not count.
            ++global_counter
            logD("Will display. disableLoadingAnim:${param.disableLoadingAnim} Limit: $global_counter / $global_counter_limit")
            if (param.disableLoadingAnim) {
                display(tag)
                showAfterAdRedirecting()
            } else
                AdLoadingDialog.create(currentActivity ?: activity) {
                    display(tag)
                    showAfterAdRedirecting()
                }
        } else {
            logD("Will display. isRewarded:true Limit: $global_counter / $global_counter_limit")
            display(tag)
            showAfterAdRedirecting()
        }
    }

    /**
     * runAfterAd runs before the failure flags are set, so a runnable reading intersFailedToLoad
     * still sees the previous value; finished(false) then finds afterAdRun already cleared.
     */
    protected fun adError(error: String) {
        val adTypeString = checkPrefix()
        val timeWithoutLoadingTime = sendAdEvent("ad_error_$adTypeString")
        runAfterAd()
        intersResponse = true
        intersFailedToLoad = true
        finished(false)
        adLoadingStateManager.addState(
            AdLoadingStateManager.AdLoadingState(
                id = id,
                screenName = displayTag,
                state = AdLoadingStateManager.LoadState.Failed(error),
                format = "INTERS",
            )
        )
        logE("adError: $error, $adTypeString time passed : $timeWithoutLoadingTime")
    }

    /**
     * finished(true) lets a display waiting in displayIntersWithoutReloading show the ad now.
     */
    protected fun adLoaded(network: String) {
        val adTypeString = checkPrefix()
        val eventName = "ad_loaded_$adTypeString"
        val timeWithoutLoadingTime = sendAdEvent(eventName)
        setStartedTimeLoading(System.currentTimeMillis())
        intersResponse = true
        finished(true)
        adLoadingStateManager.addState(
            AdLoadingStateManager.AdLoadingState(
                id = id,
                screenName = displayTag,
                state = AdLoadingStateManager.LoadState.Loaded(network),
                format = "INTERS",
            )
        )
        logD("loaded: $network / $adTypeString time passed : $timeWithoutLoadingTime")
    }

    protected fun adClicked() {
        logW("adClicked")
        param.listener
    }

    /**
     * canShowNativeAd is companion state, so an ad shown by any instance clears it for all of
     * them.
     */
    protected fun adShowed() {
        val adTypeString = checkPrefix()
        val eventName = "ad_showed_$adTypeString"
        val timeWithoutLoadingTime = sendAdEvent(eventName)
        logD("onAdShowedFullScreenContent / $adTypeString time passed : $timeWithoutLoadingTime")
        checkAndSendAdjustEvent()
        isAdAlreadyShown = true
        canShowNativeAd = false
    }

    /**
     * With a pending intent, only the next screen is opened and the pending runnable is dropped.
     * Otherwise the pending runnable runs and a reload is tried, which load() may skip.
     */
    protected fun adDismissed() {
        logD("onAdDismissedFullScreenContent")
        if (intent != null) {
            // Clearing afterAdRun keeps adResume and later runAfterAd calls from running the
            // pending runnable once the next screen is already open.
            ActivityUtils.startActivity(activity, intent)
            intent = null
            afterAdRun = null
            removeAfterAdRedirecting()
        } else {
            runAfterAd()
            // Reloads for the next use unless reloadAfterShowInters is false.
            load()
        }
    }

    /**
     * ecpm is revenue per thousand impressions, so one impression earns ecpm / 1000; for example
     * 2.5 adds 0.0025 to the stored revenue and reaches the impression listener with both values.
     * Values of zero or less are ignored.
     */
    override fun adImpression(ecpm: Double) {
        if (ecpm > 0) {
            val revenu = ecpm / 1000
            coreHelper.addRevenue(revenu)
            param.impressionListener?.onImpression(ecpm, revenu)
        }
    }

    /**
     * activityPaused is set only when the paused activity is this controller's own, but the
     * loading timer is cancelled on every pause reported here, so no timeout is handled while away
     * and adResume takes over.
     */
    override fun adPause(currentActivity: Activity) {
        logV("adPause : currentactivity : $currentActivity / activity : $activity")
        if (ActivityUtils.isSameActivity(activity, currentActivity)) {
            activityPaused = true
        }
        adLoadingStateManager.onActivityPaused(activity)
        emptyTimers()
    }

    /**
     * After a pause of its own activity, a pending intent is opened, since the timer cancelled on
     * pause never fired; otherwise a pending runnable is run.
     */
    override fun adResume(currentActivity: Activity) {
        Log.v(TAG, "adResume : currentactivity : $currentActivity / activity : $activity")
        adLoadingStateManager.onActivityResumed(activity)
        this.currentActivity = currentActivity
        if (ActivityUtils.isSameActivity(activity, currentActivity)) {
            if (activityPaused && intent != null) {
                // the ad itself paused the activity, so the next screen is opened on dismiss
                if (isAdAlreadyShown) {
                    isAdAlreadyShown = false
                    return
                }
                logW("activityPaused && nextClass != null => displayOne:")
                ActivityUtils.startActivity(activity, intent)
            } else if (afterAdRun != null && activityPaused) {
                logW("activityPaused && afterAdRun != null => displayOne:")
                runAfterAd()
            }
            activityPaused = false
        }
    }

    /**
     * Remembers by index and value which attribution events were already sent.
     */
    private val corePrefHelper = CorePrefHelper.getInstance(param.activity)

    /**
     * Picks the remote event list for the ad type: inters_adjust_event for interstitials,
     * app_open_adjust_event for app open, rewarded_adjust_event for rewarded; a blank value sends
     * nothing. The list is split on underscores, so a1_b2 sends a1 on the first shown ad, b2 on
     * the second and nothing after that.
     */
    private fun checkAndSendAdjustEvent() {
        var adjustEvent: String? = zaltetorHelper.getString2("inters_adjust_event")
        val appOpenAdjustEvent = zaltetorHelper.getString2("app_open_adjust_event")
        val rewardedAdjustEvent = zaltetorHelper.getString2("rewarded_adjust_event")
        if (!(isAppOpen || isRewarded) && !adjustEvent.isNullOrBlank()) {
            // inters event is kept
        } else if (isAppOpen && !appOpenAdjustEvent.isNullOrBlank()) {
            adjustEvent = appOpenAdjustEvent
        } else if (isRewarded && !rewardedAdjustEvent.isNullOrBlank()) {
            adjustEvent = rewardedAdjustEvent
        } else {
            adjustEvent = null
        }

        if (adjustEvent != null && adjustEvent.isNotBlank()) {
            val eventArray = adjustEvent.split("_").filter { it.isNotBlank() }
            // sends only the first event of the list that hasn't been tracked yet
            for (index in eventArray.indices) {
                val data = eventArray[index]
                if (!corePrefHelper.isEventTrackedBefore(index, data)) {
                    afterAdEventRunnable?.accept(data)
                    // The event is recorded even when no listener is set, so it is not sent later.
                    corePrefHelper.trackEvent(index, data)
                    Logger.debug("checkAndSendAdjustEvent: $index : $data")
                    break
                }
            }
        }
    }

    /**
     * With no instance the runnable runs at once, so navigation still happens when no ad object
     * exists.
     */
    fun displayOne(
        inters: ZalteTorInters?,
        freq: String? = null,
        runnable: Runnable? = null,
        tag: String? = null
    ) {
        if (inters != null) {
            inters.displayOne(freq, runnable, tag)
        } else {
            runnable?.run()
        }
    }

    /**
     * Shows the current ad without starting a new load: reloads are turned off, a loaded ad is
     * displayed now, a finished load without an ad runs the runnable, and an ongoing load is
     * waited for through finished().
     */
    fun displayIntersWithoutReloading(runnable: Runnable?, tag: String? = null) {
        afterAdRun = runnable
        if (activityPaused) {
            logD("App is not in foreground, will not show ad. Runnable will run on resume.")
            return
        }
        waitWithoutReloading = true
        pendingTagForNoReload = tag
        reloadAfterShowInters = false
        if (intersResponse && !intersFailedToLoad) {
            waitWithoutReloading = false
            // pendingTagForNoReload stays set here, but it is read only while waitWithoutReloading
            // is true.
            checkAndDisplay(tag = tag)
        } else if (timerFinished) {
            waitWithoutReloading = false
            pendingTagForNoReload = null
            runAfterAd()
        } else {
            logD("Waiting for existing countdown to finish without reloading...")
        }
    }

    /**
     * Setting 0 restarts counting for the key, so with first-click display off the next click
     * becomes click 1.
     */
    fun resetMenuClickMap(key: String) {
        menuClickMap[key] = 0
    }

    /**
     * Reloading is switched off so closing this ad does not load another; the click counts under
     * the empty frequency key with the tag exit.
     */
    fun displayExitInters(runnable: Runnable?) {
        reloadAfterShowInters = false
        displayOne(null, runnable, "exit")
    }

    fun displayOne(freq: String?, runnable: Runnable?) {
        displayOne(freq, runnable, null)
    }

    fun displayOne(freq: String?, tag: String? = null) {
        displayOne(freq, null, tag)
    }

    fun displayOne(freq: String?) {
        displayOne(freq, null, null)
    }

    fun displayOne() {
        displayOne(freq = null, runnable = null, tag = null)
    }

    fun displayOne(runnable: Runnable?, tag: String? = null) {
        displayOne(null, runnable, tag)
    }

    fun displayOne(runnable: Runnable?) {
        displayOne(null, runnable, null)
    }

    fun displayOneWithTag(tag: String? = null) {
        displayOne(null, null, tag)
    }

    /**
     * Bypasses the click frequency and the 750 ms guard. The member runnable becomes afterAdRun:
     * if loading has ended it runs now, otherwise LoadingTimer.onFinish runs it on a response or a
     * timeout. A loaded ad is shown and adDismissed then opens the screen; without an ad the
     * screen opens at once.
     */
    fun displayOne(nextClass: Class<*>, tag: String? = null) {
        displayTag = tag
        intent = Intent(activity, nextClass)
        afterAdRun = runnable
        if (timerFinished) {
            runAfterAd()
        }
    }

    /**
     * Same flow as the class overload, with an intent built by the caller.
     */
    fun displayOne(intent: Intent, tag: String? = null) {
        this.intent = intent
        displayTag = tag
        afterAdRun = runnable
        if (timerFinished) {
            runAfterAd()
        }
    }

    /**
     * Action to run once the ad closes or cannot be shown; runAfterAd runs it at most once and
     * clears it.
     */
    private var afterAdRun: Runnable? = null

    /**
     * Cancelling the timer while an intent is pending keeps LoadingTimer.onFinish from running the
     * member runnable a second time after navigation was handled here.
     */
    private fun runAfterAd() {
        logV("runAfterAd()")
        afterAdRun?.run()
        afterAdRun = null
        if (intent != null) {
            timerLoading?.cancel()
        }
        removeAfterAdRedirecting()
    }

    /**
     * Used as afterAdRun by the class and intent overloads. With a loaded ad it stops the timer
     * and displays; otherwise it opens the next screen. If checkAndDisplay then fails, it sets
     * intersFailedToLoad and calls runAfterAd, which re-enters this runnable and takes the else
     * branch, so the screen still opens.
     */
    internal var runnable: Runnable? = Runnable {
        if (!intersFailedToLoad && intersResponse) {
            emptyTimers()
            checkAndDisplay(displayTag)
        } else {
            ActivityUtils.startActivity(activity, intent)
            afterAdRun = null
        }
    }

    /**
     * Tags for which the click analytics event is not sent.
     */
    private val disabledTagsForIntersEvent = listOf(
        "onboarding_inters",
        "zaltetor_tutorial_inters"
    )

    /**
     * Main display path. Calls within 750 ms of the previous accepted call are dropped without
     * running the runnable. The frequency comes from getFrequencyValue, then the remote int for
     * the key, then 1. A click is due when (clicks − not-loaded clicks) % frequency == 0: with
     * frequency 3 and first-click display off, clicks 1 and 2 only run the runnable and click 3
     * shows; if click 3 finds no ad, click 4 gives (4 − 1) % 3 == 0 and is due again.
     */
    fun displayOne(
        freq: String?,
        runnable: Runnable?,
        tag: String? = null
    ) {
        if (System.currentTimeMillis() - displayCallTime < 750) {
            logE("too many displayOne() called. Request blocked by us")
            return
        }
        if (!param.disableEvent && tag !in disabledTagsForIntersEvent && (!isAppOpen && !isRewarded)) {
            Logger.verbose("menu_action_click_inters event sent")
            Firebase.analytics.logEvent(
                "menu_action_click_inters",
                bundleOf(
                    "ads_enabled" to zaltetorHelper.getAdsEnabled(),
                )
            )
        }
        displayCallTime = System.currentTimeMillis()
        val remoteConfig = RemoteConfigRepository.getInstance(activity)

        afterAdRun = runnable
        val key = freq ?: ""
        val freqValue = getFrequencyValue(key).let {
            if (it == 0) {
                remoteConfig.getInt2(key)
            } else it
        }.let { if (it == 0) 1 else it }  // no frequency set means every click displays

        val displayClick = remoteConfig.getBoolean2(DISPLAY_WHEN_FIRST_CLICK)
        // With display_when_first_click on, a new key starts at −1, so the first click computes 0
        // and 0 % frequency == 0 shows the ad at once; with it off the first click is 1.
        val currentMenuClick = (menuClickMap[key] ?: if (displayClick) -1 else 0) + 1
        val notLoadedMenuClick = menuClickButNotLoadedMap[key] ?: 0
        val requestIsNotLoaded = Runnable { menuClickButNotLoadedMap[key] = notLoadedMenuClick + 1 }
        menuClickMap[key] = currentMenuClick
        logD("inters loaded but freq: ($currentMenuClick - $notLoadedMenuClick) / $freqValue  responsed:$intersResponse failed:$intersFailedToLoad")
        if ((currentMenuClick - notLoadedMenuClick) % freqValue == 0) {
            when {
                // Still loading: the click counts as not loaded and only the runnable runs.
                !intersResponse -> {
                    requestIsNotLoaded.run()
                    runAfterAd()
                }

                // Loaded: checkAndDisplay gets requestIsNotLoaded as its rollback, so a click that
                // fails the isLoaded or enabled check is counted as not loaded too.
                !intersFailedToLoad -> {
                    val showCount = intersShowCountMap[key] ?: 0
                    intersShowCountMap[key] = showCount + 1
                    checkAndDisplay(tag, requestIsNotLoaded)
                }

                else -> {
                    requestIsNotLoaded.run()
                    runAfterAd()
                    load()
                }
            }
        } else {
            // Not a due click, so only the runnable runs.
            runAfterAd()
        }
    }

    /**
     * Called on pause and when the member runnable displays, so an old timer cannot fire onFinish
     * later.
     */
    private fun emptyTimers() {
        timerLoading?.cancel()
        timerLoading = null
    }

    /**
     * The previous timer reference is replaced, not cancelled.
     */
    internal fun startTimer(timeOut: Long) {
        logE("startTimer:$timeOut")
        timerLoading = LoadingTimer(timeOut).start()
    }

    /**
     * Ticks once per second; a tick after any response finishes early, so a fast load starts its
     * pending display without waiting out the timeout.
     */
    inner class LoadingTimer(
        timeOut: Long
    ) : CountDownTimer(timeOut, 1000) {
        override fun onFinish() {
            val intersTimeOut = getCurrentTimeout()
            logW("onFinish: $intersTimeOut")
            // the remote timeout may have grown meanwhile; wait for the difference
            if (initialTimeOut < intersTimeOut) {
                // For example, started with 10000 and a remote value of 15000 now: a new 5000 ms
                // timer runs and initialTimeOut becomes 15000.
                val time = intersTimeOut - initialTimeOut
                initialTimeOut = intersTimeOut
                startTimer(time)
                logW("onFinish: timer will be restarted")
            } else {
                // A timeout counts as a failed load for listeners and waiting displays;
                // intersResponse stays false, so a late adLoaded still sets the flags.
                if (!intersResponse) finished(false)
                // Runs only when a class or intent overload queued a next screen; the ad shows if
                // a successful response arrived, otherwise the screen opens.
                if (intent != null && runnable != null) {
                    runnable?.run()
                }
            }
        }

        /**
         * onFinish is called directly, then cancel() stops further ticks, and the framework's own
         * onFinish call does not follow.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (intersResponse) {
                onFinish()
                cancel()
                logV("inters loaded, intersFailedToLoad: $intersFailedToLoad")
            }
            logV("countdown while loading : " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
        }
    }

    /**
     * Self-typed builder: each setter writes the shared Params and returns this cast to T, which
     * holds only when a subclass names itself as T.
     */
    abstract class Builder<T : Builder<T>>(protected val activity: Activity) {
        init {
            initParams()
        }

        /**
         * Declared without an initializer, so the value assigned in the earlier init block is not
         * overwritten when this declaration is reached.
         */
        private lateinit var params: Params

        private fun initParams() {
            params = Params(activity)
        }

        /**
         * Lets subclasses pass the collected Params to the controller constructor in build().
         */
        protected val commonParams: Params
            get() = params

        fun disableEventForThisAd(): T {
            params.disableEvent = true
            return (this as T)
        }

        fun disableLoadingAnim(): T {
            params.disableLoadingAnim = true
            return (this as T)
        }

        fun setImpressionListener(impressionListener: AdListener?): T {
            params.impressionListener = impressionListener
            return (this as T)
        }

        fun setEnableKey(enableKey: String): T {
            params.enableKey = enableKey
            return (this as T)
        }

        fun setInfoListener(infoListener: InterstitialInfoListener?): T {
            params.infoListener = infoListener
            return (this as T)
        }

        fun setListener(listener: AdEventListener?): T {
            params.listener = listener
            return (this as T)
        }

        fun setTag(tag: String): T {
            params.tag = tag
            return (this as T)
        }

        fun setTimeOut(timeout: Supplier<Long>): T {
            params.timeout = timeout
            return (this as T)
        }

        abstract fun build(): ZalteTorInters
    }

    /**
     * Mutable settings filled by Builder; enableKey and tag default to empty strings.
     */
    class Params(
        val activity: Activity,
        var enableKey: String = "",
        var timeout: Supplier<Long>? = null,
        var tag: String? = "",
        var infoListener: InterstitialInfoListener? = null,
        listener: AdEventListener? = null,
        var impressionListener: AdListener? = null,
        var disableLoadingAnim: Boolean = false,
        var disableEvent: Boolean = false,
    ) {
        // the listener is not kept: it always reads as null
        var listener: AdEventListener?
            get() = null
            set(value) {}
    }

    companion object {
        /**
         * Shared by every instance in the process; counts non-rewarded ads handed to display.
         */
        private var global_counter = 0
        var global_counter_limit = 9999
        /**
         * Remote boolean key read by displayOne.
         */
        const val DISPLAY_WHEN_FIRST_CLICK = "display_when_first_click"
        /**
         * Milliseconds, used as the timer duration when neither remote config nor the builder
         * gives a timeout.
         */
        const val DEFAULT_TIMEOUT = 15000L
        /**
         * Receives each attribution event id chosen by checkAndSendAdjustEvent.
         */
        var afterAdEventRunnable: Consumer<String>? = null
        /**
         * Cleared by adShowed on any instance.
         */
        var canShowNativeAd = true

        /** Set while the interstitials of this engine are switched off. */
        var blocked = false

        /** The attribution event ids sent after each shown ad go to [listener]. */
        @JvmStatic
        fun setEventListener(listener: Consumer<String>) {
            afterAdEventRunnable = listener
        }

        /**
         * Lowering the limit below global_counter stops both loading and display of non-rewarded
         * ads through canDisplayMoreAdsForCurrentSession.
         */
        @JvmStatic
        fun setGlobalCounterLimit(limit: Int) {
            global_counter_limit = limit
        }

        /**
         * Stores the inverse of enabled in blocked.
         */
        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            blocked = !enabled
        }
    }
}
