package com.github.zaltetor.applovin.helper

import utils.ActivityUtils
import utils.Logger

import admost.sdk.base.AdMost
import admost.sdk.base.AdMostConfiguration
import admost.sdk.base.AdMostRemoteConfig
import admost.sdk.listener.AdMostInitListener

import android.app.Activity
import android.util.Log

import com.adjust.sdk.Adjust
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.github.zaltetor.applovin.R
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.onboarding.BaseOnboardingActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import analytics.Analytics

/**
 * Does : AppLovin and AdMost initialization
 */
object ZalteTorApplovinConfig {
    /**
     * SupervisorJob keeps the scope usable after a launched init fails. The Default dispatcher
     * keeps config building off the main thread.
     */
    private val applovinScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Used in place of the remote config value whenever the build is debuggable.
     */
    const val ADMOST_TEST_APP_ID = "YOUR_ADMOST_TEST_APP_ID"

    /**
     * Initializes the AppLovin SDK with the provided activity and optional callback.
     *
     * This method handles the complete initialization flow for the AppLovin SDK, including:
     * - Validating the SDK key
     * - Setting up the initialization configuration
     * - Configuring user identifiers using Adjust
     * - Running the initialization in a coroutine with proper thread switching
     * - Executing the optional callback upon completion
     *
     * ### Workflow:
     * 1. Compare the AppLovin SDK key against the default check key
     * 2. If a real key is set, build the AppLovin initialization configuration in a coroutine
     * 3. Initialize the AppLovin SDK on the Main thread
     * 4. After initialization completes:
     *    - Fetching Adjust ID and setting it as user identifier
     *    - Running the provided callback
     * 5. If no key is set, the callback is run right away
     *
     * @param activity The activity used to initialize the SDK.
     * @param runnable Optional callback to be executed after initialization completes.
     */
    fun init(activity: Activity, runnable: Runnable? = null) {
        // When the key resource equals the check resource, AppLovin is never initialized and the
        // callback runs at once.
        val isAppLovinNotImplemented = activity.getString(R.string.applovin_sdk_key) == activity.getString(R.string.applovin_sdk_key_default_check)
        // Taken before the launch, so time_past covers coroutine dispatch as well as SDK
        // initialization.
        val initStartTime = System.currentTimeMillis()
        Analytics.logEvent(activity, "applovin_init_started", null)
        Logger.info("applovin init started", "APPLOVIN")
        if (!isAppLovinNotImplemented) {
            applovinScope.launch {
                val initConfigBuilder =
                    AppLovinSdkInitializationConfiguration.builder(
                        activity.getString(R.string.applovin_sdk_key),
                        activity
                    )
                initConfigBuilder.setMediationProvider(AppLovinMediationProvider.MAX)
                val sdk = AppLovinSdk.getInstance(activity)
                val applovinSettings = sdk.settings
                val termsAndPrivacyPolicyFlowSettings = applovinSettings.termsAndPrivacyPolicyFlowSettings
                // Turned off before initialize runs, so the SDK's built-in terms and privacy flow
                // is not used.
                termsAndPrivacyPolicyFlowSettings.isEnabled = false
                withContext(Dispatchers.Main) {
                    sdk.initialize(initConfigBuilder.build()) {
                        Logger.info("applovin init completed", "APPLOVIN")
                        Analytics.logEvent(
                            activity, "applovin_init_completed", mapOf(
                                "time_past" to System.currentTimeMillis() - initStartTime,
                            )
                        )
                        // This reads the Adjust ID through a callback, and runnable below does not
                        // wait for it. The callback cannot rely on the user identifier already
                        // being set.
                        Adjust.getAdid {
                            Logger.info("applovin user id : $it set", "APPLOVIN")
                            applovinSettings.setUserIdentifier(it)
                        }
                        // Runs only after AppLovin reports completion. On the other branch it runs
                        // right away on the caller's thread.
                        runnable?.run()
                    }
                }
            }
        } else {
            Logger.warn("applovin is not implemented", "APPLOVIN")
            Analytics.logEvent(activity, "applovin_not_implemented", null)
            runnable?.run()
        }
    }

    /**
     * Initializes the AdMost SDK with the provided application ID.
     *
     * This method handles the complete initialization flow for the AdMost SDK, including:
     * - Showing the AppLovin mediation debugger on every tenth count in debuggable builds
     * - Retrieving the appropriate AdMost application ID (test ID for debuggable builds)
     * - Optionally setting up UI warnings for debuggable builds
     * - Initiating the AdMost SDK with the resulting configuration
     *
     * ### Remote Configuration:
     * After the AdMost SDK initializes, the global counter limit is read from
     * AdMostRemoteConfig and AdMost is added as a remote config provider.
     *
     * @param activity The activity used to initialize AdMost
     * @param appId The remote config key of the AdMost application ID
     * @param showUIWarnings Whether UI warnings are shown for debuggable builds
     */
    fun initAdmost(activity: Activity, appId: String, showUIWarnings: Boolean = false) {
        // Opens the mediation debugger only in debuggable builds, for any value that is a multiple
        // of 10, including 0.
        BaseOnboardingActivity.TelviDexState.observe { result ->
            if (ActivityUtils.isDebuggable(activity) && result % 10 == 0) AppLovinSdk.getInstance(activity).showMediationDebugger()
        }
        val isDebuggable = ActivityUtils.isDebuggable(activity)
        // In debuggable builds the appId key is never read.
        val admostAppId = if (isDebuggable) ADMOST_TEST_APP_ID
        else RemoteConfigRepository.getInstance(activity).getStringValue(appId)
        val config = AdMostConfiguration.Builder(activity, admostAppId).apply {
            setUseHttps()
            if (showUIWarnings) showUIWarningsForDebuggableBuild(isDebuggable)
        }
        val zalteTorHelper = RemoteConfigRepository.getInstance(activity)
        Analytics.logEvent(activity, "admost_init_started", null)
        AdMost.getInstance().init(config.build(), object : AdMostInitListener {
            override fun onInitCompleted() {
                Logger.debug("ADMOST ---->> onInitCompleted")
                val adMostRC = AdMostRemoteConfig.getInstance().apply {
                    // -1 means the key is absent, and the current limit is kept. toInt keeps only
                    // the low 32 bits, so 2147483648 becomes -2147483648.
                    val globalCounterLimit = getLong("global_counter_limit", -1L)
                    if (globalCounterLimit != -1L) ZalteTorInters.setGlobalCounterLimit(globalCounterLimit.toInt())
                }
                Analytics.logEvent(activity, "admost_init_success", null)
                // The provider is added only after a successful init. After a failed init, AdMost
                // values never reach the repository.
                addAdmostAsRemoteConfigProvider(zalteTorHelper, adMostRC)
            }

            // A failure is only logged. There is no retry and no provider is registered.
            override fun onInitFailed(errorCode: Int) {
                Analytics.logEvent(activity, "admost_init_error", null)
                Logger.error("ADMOST --->>>> ${ActivityUtils.AdMostErrorType.INIT_FAILED.message}: $errorCode")
                Log.e("XXX_", "ADMOST ---->> onInitFailed")
            }
        })
    }

    internal fun addAdmostAsRemoteConfigProvider(zalteTorHelper: RemoteConfigRepository, adMostRC: AdMostRemoteConfig) {
        // A key counts as set only when its value doesn't depend on the default passed in
        zalteTorHelper.addProvider(object : RemoteConfigRepository.ConfigProvider {
            override fun getBoolean(key: String): Boolean? {
                val value1 = adMostRC.getBoolean(key, false)
                val value2 = adMostRC.getBoolean(key, true)
                // A missing key reads false, then true, and gives null. A stored true reads true
                // both times.
                return if (value1 == value2) value1 else null
            }

            override fun getDouble(key: String): Double? {
                // A stored 5.0 returns 5.0 twice. A missing key returns 1.0 and then 10.0, so the
                // result is null.
                val value1 = adMostRC.getDouble(key, 1.0)
                val value2 = adMostRC.getDouble(key, 10.0)
                return if (value1 == value2) value1 else null
            }

            override fun getInt(key: String): Int? {
                val value1 = adMostRC.getLong(key, 1L)
                val value2 = adMostRC.getLong(key, 10L)
                // The value is read as a Long and truncated to Int only after both reads agree.
                return if (value1 == value2) value1.toInt() else null
            }

            override fun getString(key: String): String? {
                // Absence is signalled by the null default instead of a second read.
                return adMostRC.getString(key, null)
            }

            override val providerName: String
                get() = "AdMost"
        })
    }

}
