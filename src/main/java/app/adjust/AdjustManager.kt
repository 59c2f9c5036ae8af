/*
 * Reports ad revenue, screen views and one-time milestone events to the Adjust SDK and Firebase
 * Analytics. Builder.build configures and starts Adjust, wires the deferred deep link and
 * attribution listeners, and registers LifecycleCallbacks on the Application. From then on,
 * activity and fragment callbacks log screen views, forward resume and pause to Adjust, start and
 * stop the AdSessionManager timer, and send the home and first-open events. trackCpmEventsByMap is
 * the per-ad entry point: it sends threshold events chosen by CPM, then checks cumulative income
 * milestones read from remote config. RevenueTracker holds the stored totals and sent flags that
 * stop one-time events from repeating.
 */
package app.adjust

import common.ActivityUtils
import common.Logger
import common.RevenueTracker
import ads.manager.AdRegistry
import deeplink.DeepLinkManager
import session.AdSessionManager
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.github.lanvotor.intro.ZaltetorIntroActivityV2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.adapty.Adapty
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.telvidex.partnerids.PartnerIdRegistry
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.remoteConfig

class AdjustManager {

    companion object {
        /**
         * Process-wide flag read by Builder.build; in debuggable builds with Adapty present, build
         * throws unless setStarted(true) ran first.
         */
        private var started = false

        fun isStarted() = started

        fun setStarted(value: Boolean) {
            started = value
        }


        /**
         * Returns early when ActivityUtils.isFeatureEnabled is false; otherwise sends up to two
         * home events built from RevenueTracker totals, with ids taken from remote config.
         */
        private fun trackHomeRevenue(context: Context) {
            if (!ActivityUtils.isFeatureEnabled(context)) return

            val repo = RemoteConfigRepository.obtain(context)
            val tracker = RevenueTracker.obtain(context)
            val atHomeEvent = repo.getString("user_at_home_event_id").trim()
            val firstHomeEvent = repo.getString("home_first_event_id").trim()

            // Track "first home event"
            if (!tracker.isHomeFirstSent() && firstHomeEvent.isNotEmpty()) {
                val totalRevenue = tracker.getTotalIncome.toDouble()

                trackEventRevenue(firstHomeEvent, totalRevenue)

                Logger.event("home first event sent >> revenue :$totalRevenue", "AdjustManager_")
                tracker.markHomeFirstSent()
            }

            // Track "at home" event with incremental revenue
            if (atHomeEvent.isNotEmpty()) {
                val currentTotal = tracker.getTotalIncome
                val alreadyReported = tracker.getLastHomeRevenue()
                // Only income earned since the last at-home event is reported. For example, a
                // total of 3.0 with 1.2 already reported sends 1.8 and stores 3.0 as the new mark.
                val deltaRevenue = currentTotal - alreadyReported

                trackEventRevenue(atHomeEvent, deltaRevenue.toDouble())

                tracker.setLastHomeRevenue(currentTotal)
                Logger.event("user at home event sent >> revenue :$deltaRevenue", "AdjustManager_")
            }
        }

        /**
         * Each pair is (income threshold, event id). An event fires when total income has reached
         * its threshold and that threshold is not yet marked sent, and the revenue reported is the
         * whole total, not the threshold. For example, a total of 2.5 with thresholds 1.0 and 5.0
         * sends only the 1.0 event, with revenue 2.5.
         */
        private fun trackCumulativeRevenue(context: Context, eventList: List<Pair<Double, String>>) {

            val tracker = RevenueTracker.obtain(context)
            val totalIncome = tracker.getTotalIncome
            Log.d("AdjustCumulative_", "event cumulative :$eventList / totalIncome : $totalIncome ")
            eventList.forEach {

                val income = it.first
                val eventId = it.second

                if (totalIncome >= income && !tracker.isCumulativeSent(income)) {
                    Log.v(
                        "AdjustCumulative_", "send cumulative event : " +
                                "${eventId} > " +
                                "revenue : ${totalIncome}"
                    )

                    trackEventRevenue(eventId, totalIncome.toDouble())
                    tracker.markCumulativeSent(income)

                }

            }

        }

        /**
         * Builds thresholds from remote config keys whose last underscore segment is a number of
         * cents, so a key ending in _250 gives threshold 2.5 and its string value is the event id.
         * Keys are listed through Firebase.remoteConfig but values are read through
         * RemoteConfigRepository, and keys with a non-numeric suffix are dropped.
         */
        private fun loadCumulativeEvents(context: Context) {
            val keysWithEvent = Firebase.remoteConfig
                .getKeysByPrefix("event_cumulative_")

            if (keysWithEvent.isEmpty()) return

            val eventList = keysWithEvent.mapNotNull { key ->
                val cents = key.substringAfterLast("_") // get the number after last underscore
                val doubleValue = cents.toDoubleOrNull()?.div(100)
                val eventValue = RemoteConfigRepository.obtain(context).getString(key)
                if (doubleValue == null) return@mapNotNull null
                Pair(doubleValue, eventValue)
            }

            trackCumulativeRevenue(context, eventList)
        }


        fun trackEvent(id: String) {
            trackEventRevenue(id, null)
        }

        /**
         * A null revenue sends the event with no revenue attached; otherwise the revenue is tagged
         * as USD.
         */
        fun trackEventRevenue(id: String, revenue: Double?) {
            val event = AdjustEvent(id)
            revenue?.let { event.setRevenue(revenue, "USD") }
            Adjust.trackEvent(event)
        }

        /**
         * Maps CPM thresholds 5 and 100 to the given ids; this map is used only when remote config
         * supplies no CPM event list.
         */
        fun trackCpmEvents(
            context: Context,
            cpm: Double,
            revenue: Double,
            cpm5eventId: String,
            cpm100eventId: String
        ) {
            val eventByCpm = mapOf(
                5.0 to cpm5eventId,
                100.0 to cpm100eventId
            )

            trackCpmEventsByMap(context, cpm, revenue, eventByCpm)
        }

        /**
         * Sends every event whose CPM threshold is at or below cpm, so a CPM of 120 with
         * thresholds 5 and 100 sends both. The remote adjust_cpm_events list of price:eventId
         * tokens separated by whitespace, such as "5:abc 100:def", overrides cpmEventIdMap when it
         * has any usable token. Cumulative milestones are checked after every call.
         */
        fun trackCpmEventsByMap(
            context: Context,
            cpm: Double,
            revenue: Double,
            cpmEventIdMap: Map<Double, String>
        ) {
            val adRegistry = AdRegistry
            val eventStr = adRegistry.helper?.getString("adjust_cpm_events") ?: ""
            val m = adRegistry.helper?.getDouble("adjust_revenue_multiplier") ?: 1.0
            // A missing helper or a zero multiplier both leave revenue unscaled. For example,
            // revenue 0.002 with multiplier 1.5 reports 0.003, while multiplier 0 reports 0.002.
            val p =
                (if (m == 0.0) 1.0 else m) * revenue // according to the remote config param
            // Tokens without a colon are dropped here, before the split on colon below.
            val events = eventStr.trim().split("\\s+".toRegex()).filter {
                it.isNotEmpty() && it.contains(":")
            }
            if (events.isNotEmpty()) {
                events.forEach {
                    val splited = it.split(":")
                    val priceStr = splited[0]
                    val eventId = splited[1]
                    if (cpm >= priceStr.toDouble()) {
                        Logger.debug("adjust remote event:$eventId r:$p cpm:$cpm")
                        trackEventRevenue(eventId, p)
                    }
                }
            } else {
                cpmEventIdMap.entries.forEach {
                    if (cpm >= it.key) {
                        Logger.debug("adjust local event:${it.value} r:$p cpm:$cpm")
                        AdjustManager.trackEventRevenue(it.value, p)
                    }
                }
            }
            loadCumulativeEvents(context)
        }

        /**
         * A fragment's class name takes priority over the activity's, and with neither nothing is
         * logged. The simple class name serves as both screen_name and screen_class.
         */
        fun trackScreenView(activity: Activity? = null, fragment: Fragment? = null) {
            val className = if (fragment != null) fragment::class.java.simpleName
            else activity?.javaClass?.simpleName
            className?.let {
                val bundle: Bundle = bundleOf(
                    "screen_name" to className,
                    "screen_class" to className
                )

                Logger.event("screen_view : pageParams : $bundle", "FirebaseScreenViewEvent_")
                Firebase.analytics.logEvent(
                    "screen_view",
                    bundle
                )
            }
        }
    }

    /**
     * A single instance is registered by each Builder.build call. It also attaches itself to the
     * fragment managers of started FragmentActivity screens and receives AdSessionManager
     * average-time events.
     */
    private class LifecycleCallbacks(
        private val mainActivity: Class<out Activity>,
        private val firstAppOpenEvent: String?
    ) :
        FragmentManager.FragmentLifecycleCallbacks(),
        Application.ActivityLifecycleCallbacks, AdSessionManager.AverageTimeListener {

        /**
         * Refreshed on every onActivityCreated; stays null until the first activity is created, so
         * earlier timer calls do nothing.
         */
        private var sessionManager: AdSessionManager? = null
        /**
         * Class of the most recently resumed activity; onActivityStopped stops the timer only when
         * the stopped activity has this class.
         */
        private var currentActivityClass: Class<out Activity>? = null

        /**
         * Forwards the session manager's average-time event to Adjust with the revenue it
         * supplies.
         */
        override fun onAverageTimeEvent(eventId: String, revenue: Double) {
            trackEventRevenue(eventId, revenue)
            Log.d("AverageTimeEvent_", "send average time user event/revenue : ${eventId} / ${revenue}")
        }

        override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentCreated(fm, fragment, savedInstanceState)
            trackScreenView(fragment.activity, fragment)
        }

        /**
         * Logs a screen view for the first child of the first top-level fragment when there is
         * one, and for the activity otherwise. Unregistering before registering keeps the callback
         * from being attached twice when the same activity starts again, and the true flag also
         * covers nested fragments.
         */
        override fun onActivityStarted(activity: Activity) {
            if (activity is FragmentActivity) {
                if (activity.supportFragmentManager.fragments.isEmpty()) {
                    trackScreenView(activity)
                } else {
                    val fragment = activity.supportFragmentManager.fragments.firstOrNull()
                    fragment?.childFragmentManager?.fragments?.let { childFragments ->
                        if (childFragments.isNotEmpty()) {
                            trackScreenView(activity, childFragments.firstOrNull())
                        } else trackScreenView(activity)
                    } ?: trackScreenView(activity)
                    activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
                }
            } else {
                trackScreenView(activity)
            }
            // The session timer is started on every activity start except the two intro
            // activities.
            if (activity !is ZaltetorIntroActivity && activity !is ZaltetorIntroActivityV2) {
                sessionManager?.startTimer()
            }
        }

        override fun onActivityStopped(activity: Activity) {

            if (activity::class.java == currentActivityClass) {
                sessionManager?.stopTimer()
            }
        }

        /**
         * Sends firstAppOpenEvent when an intro activity is created and RevenueTracker has counted
         * no ad events yet; a null or blank id skips it.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val tracker = RevenueTracker.obtain(activity)
            val totalAdEvents = tracker.getTotalEvents() > 0
            if ((activity is ZaltetorIntroActivity || activity is ZaltetorIntroActivityV2) && !totalAdEvents) {
                firstAppOpenEvent?.let {
                    if (firstAppOpenEvent.isNotBlank())
                        trackEvent(firstAppOpenEvent)
                }
            }

            // track home events
            if (activity::class.java == mainActivity) {
                // Home revenue is sent only on a fresh creation of mainActivity, so recreation
                // from saved state, such as after rotation, does not resend it.
                if (savedInstanceState == null) {
                    trackHomeRevenue(activity)
                }
            }
            sessionManager = AdSessionManager.getInstance(activity.applicationContext)
            sessionManager?.registerListener(this)
        }

        override fun onActivityResumed(activity: Activity) {
            // Adjust's session tracking relies on these resume and pause calls. The resumed class
            // is recorded so onActivityStopped can match it.
            Adjust.onResume()
            currentActivityClass = activity::class.java
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    /**
     * Collects Adjust settings through chained with* calls and applies them in build, which starts
     * the SDK and registers a new LifecycleCallbacks each time it runs.
     */
    class Builder(
        private val app: Application,
        private val mainActivity: Class<out Activity>,
        private val firstAppOpenEvent: String?
    ) {
        private var attributionListener: OnAttributionChangedListener? = null
        private var deeplinkListener: OnDeferredDeeplinkResponseListener? = null
        private var appToken: String? = null
        private var pushToken: String? = null
        private var facebookAppIdEnabled: Boolean = false

        /**
         * True when the manifest marks the app debuggable; this selects the sandbox environment
         * and enables the Adapty start check.
         */
        private val isDebugBuild: Boolean
            get() = 0 != app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE

        private var revenueMap: HashMap<Int, String> = hashMapOf()

        fun withAppToken(appToken: String, pushToken: String?): Builder {
            this.appToken = appToken
            this.pushToken = pushToken
            return this
        }

        fun withFacebookAppId(): Builder {
            this.facebookAppIdEnabled = true
            return this
        }

        fun withAttributionListener(listener: OnAttributionChangedListener?): Builder {
            this.attributionListener = listener
            return this
        }

        fun withDeeplinkListener(listener: OnDeferredDeeplinkResponseListener?): Builder {
            this.deeplinkListener = listener
            return this
        }

        fun withRevenueMap(revenueMap: HashMap<Int, String>): Builder {
            this.revenueMap = revenueMap
            return this
        }

        /**
         * Reads the Facebook application id from manifest meta-data and returns null when the key
         * is absent.
         */
        private fun getFacebookAppId(): String? {
            val ai = app.packageManager.getApplicationInfo(
                app.packageName,
                PackageManager.GET_META_DATA
            )
            val bundle = ai.metaData
            val appId = bundle.getString("com.facebook.sdk.ApplicationId")
            if (appId != null) {
                Logger.debug("FOUND ApplicationId: $appId")
            }
            return appId
        }

        /**
         * Referencing Adapty throws NoClassDefFoundError when that library is not packaged. The
         * error is caught, so the start check applies only when Adapty is present.
         */
        fun build() {
            val isDebug = isDebugBuild
            try {
                Adapty
                if (isDebug) {
                    if (!isStarted()) {
                        throw IllegalStateException("PLEASE USE THE STARTER METHOD IN APPLICATION ON CREATE >>> : PremiumHelper.startAdaptyWithAdjust() INSTEAD OF ADJUSTMANAGER.BUILDER...BUILD()")
                    }
                }
            } catch (e: NoClassDefFoundError) {
                // Adapty is not on the classpath
            }

            val env =
                if (isDebug) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
            val config = AdjustConfig(app, appToken, env)
            if (facebookAppIdEnabled) {
                config.setFbAppId(getFacebookAppId())
            }


            // Set interstitial callback
            ZalteTorInters.setEventListener { adName ->
                // Track Adjust event with revenue
                AdjustManager.trackEventRevenue(adName ,RevenueTracker.obtain(app).getTotalIncome.toDouble())
            }
            config.setLogLevel(LogLevel.VERBOSE)

            // Returning false tells Adjust not to open the deferred link itself, leaving it to
            // DeepLinkManager and the optional listener.
            config.setOnDeferredDeeplinkResponseListener { uri: Uri? ->
                Logger.debug("launchReceivedDeeplink: mUri:$uri")
                DeepLinkManager.handleDeeplink(uri)
                deeplinkListener?.launchReceivedDeeplink(uri)
                false
            }

            config.setOnAttributionChangedListener(attributionListener)
            config.enableSendingInBackground()
            Adjust.setPushToken(pushToken, app.applicationContext)

            // Runs after every config setter, so the SDK starts with all of the options above.
            Adjust.initSdk(config)

            // The adid arrives asynchronously; when it is non-blank it becomes the Firebase
            // Analytics user id and is stored under adjust_id.
            Adjust.getAdid { adid ->
                if (!adid.isNullOrBlank()) {
                    // Store adjust_id in Analytics and PartnerIdRegistry
                    Firebase.analytics.setUserId(adid)
                    PartnerIdRegistry.put("adjust_id", adid)
                    Logger.info("Adjust adid captured and stored in PartnerIdRegistry: $adid", tag = "TelviDex_")
                }
            }

            app.registerActivityLifecycleCallbacks(
                LifecycleCallbacks(
                    mainActivity,
                    firstAppOpenEvent
                )
            )
        }

    }
}
