/*
 * Holds start-up work until a Firebase Remote Config fetch has finished. load puts the repository
 * singleton into AdRegistry, applies the fetch settings and defaults, and starts fetchAndActivate.
 * Its completion handler, onFetchComplete, marks the fetch as done, logs timing events and runs
 * whatever is queued. Before that point, checkConsent, setPendingActivityAction and whenAdsReady
 * park their work in two single-slot Runnable fields in the companion; after it, they run the work
 * at once on the calling thread. All of this state is companion-level, so every instance shares
 * it. When the context's isFirstStart check holds, the fetched values are also dumped to the log
 * and to a cache file.
 */
package com.github.lanvotor.helper

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import ads.manager.AdRegistry
import setup.AppSetup
import consent.ConsentDialogHelper
import utils.Logger
import utils.isFirstStart
import analytics.logEvent
import java.io.File
import java.util.TreeSet

class RemoteConfigHelper(private val context: Context) {

    companion object {
        /**
         * Set when a fetch completes or when the whenAdsReady wrapper runs, and never reset, so
         * every later registration runs immediately.
         */
        private var fetchCompleted = false
        /**
         * The map given to load, kept here so that RemoteConfigRepository getters and
         * logConfigValues can read it even before the fetch ends.
         */
        private var defaults: Map<String, Any>? = null

        // Consent/UI pending action
        private var pendingActivityAction: Runnable? = null

        // Ads pending action
        private var pendingAdsAction: Runnable? = null

        // Start time for tracking loading times
        private var loadStartTime: Long = System.currentTimeMillis()

        fun getDefaults(): Map<String, Any>? = defaults

        fun setDefaults(map: Map<String, Any>?) {
            defaults = map
        }

        /**
         * Register a callback to run once remote config has been fetched.
         * If already fetched, runs immediately.
         */
        fun whenAdsReady(runnable: Runnable?) {
            // Only one ads action is held, so a second call before the fetch completes replaces
            // the first; running the wrapper also sets fetchCompleted.
            pendingAdsAction = Runnable {
                fetchCompleted = true
                runnable?.run()
            }
            // If fetch already done, run immediately
            if (fetchCompleted) {
                pendingAdsAction?.run()
                // Clearing the slot keeps onFetchComplete from running the same action a second
                // time.
                pendingAdsAction = null
            }
        }

        fun checkConsent(
            activity: Activity,
            listener: (Boolean) -> Unit
        ) {
            // Start tracking loading time
            loadStartTime = System.currentTimeMillis()

            // Consent is requested only for an AppCompatActivity whose isFirstStart check holds;
            // otherwise the listener gets true at once. This shares its slot with
            // setPendingActivityAction, so the later registration replaces the earlier one.
            pendingActivityAction =
                Runnable {
                    if (activity is AppCompatActivity && activity.isFirstStart()) {
                        ConsentDialogHelper.requestConsent(
                            activity as AppCompatActivity, listener
                        )
                    } else {
                        listener.invoke(true)
                    }
                }
            // If fetch already done, run immediately
            if (fetchCompleted) {
                pendingActivityAction?.run()
                pendingActivityAction = null
            }
        }

        /**
         * Calls [callback] with true once remote config has been fetched (at once if it has
         * been); the intro waits on it.
         */
        fun initialize(activity: Activity, callback: (Boolean) -> Unit) {
            // The activity is not used; the callback goes through the ads slot and so replaces any
            // earlier whenAdsReady action.
            whenAdsReady { callback(true) }
        }

        /** Runs [action] once remote config has been fetched (at once if it has been). */
        fun setPendingActivityAction(action: () -> Unit) {
            pendingActivityAction = Runnable { action() }
            if (fetchCompleted) {
                pendingActivityAction?.run()
                pendingActivityAction = null
            }
        }

        fun addCallback(action: () -> Unit) = setPendingActivityAction(action)

        private fun applySettings(builder: FirebaseRemoteConfigSettings.Builder) {
            // A fetch reuses cached results for up to 3600 seconds between network requests and
            // gives up after 10 seconds.
            builder.minimumFetchIntervalInSeconds = 3600L
            builder.fetchTimeoutInSeconds = 10L
        }

        private fun onFetchComplete(
            finalIsDebug: Boolean,
            instance: RemoteConfigHelper,
            task: Task<Boolean>
        ) {
            // Set before the actions run so that anything they register from inside their own code
            // runs at once instead of being parked.
            fetchCompleted = true

            try {
                if (task.isSuccessful) {
                    Logger.debug("Config params updated: ${task.result}")
                    if (finalIsDebug) instance.logConfigValues()
                } else {
                    Logger.error("Config params failed : ${task.exception}")
                }
                // Measured from the last checkConsent call, or from companion initialisation if
                // there was none; for example, a start at 1000 ms and completion at 1800 ms logs a
                // time of 800.
                val loadTime = System.currentTimeMillis() - loadStartTime
                instance.context.logEvent(
                    "remote_config_loaded",
                    mapOf("time" to loadTime)
                )
            } catch (e: RuntimeExecutionException) {
                e.printStackTrace()
                val loadTime = System.currentTimeMillis() - loadStartTime
                instance.context.logEvent(
                    "remote_config_loading_error",
                    mapOf("time" to loadTime)
                )
                Logger.error("error : ${e.message} or no internet connection")
            }

            // Run pending actions - they will handle their own logic
            pendingActivityAction?.run()
            // The activity action runs before the ads action, and both run whether the fetch
            // succeeded or failed.
            pendingActivityAction = null
            pendingAdsAction?.run()
            pendingAdsAction = null
        }
    }

    fun load(byDefaults: Map<String, Any>) {
        // The repository is installed before the fetch because logConfigValues reads remote values
        // through AdRegistry.helper.
        AdRegistry.helper = RemoteConfigRepository.obtain(context)

        AppSetup.initialize(context)

        // Read once here and passed to the completion handler, which dumps the config only when
        // this is true.
        val finalIsDebug = context.isFirstStart()

        val remoteConfig = Firebase.remoteConfig
        // Stored before fetching so that getDefaults already returns this map while the fetch is
        // still in flight.
        defaults = byDefaults

        // Neither async task is awaited before fetchAndActivate starts.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings { applySettings(this) })
        remoteConfig.setDefaultsAsync(byDefaults)

        context.logEvent("remote_config_load_started", null)

        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean> -> onFetchComplete(finalIsDebug, this, task) }
    }

    /**
     * Splits text into 3900-character slices, one log call each. For example, 8000 characters give
     * numParts 2 and the slices 0–3900, 3900–7800 and 7800–8000. When the length is an exact
     * multiple of 3900, the last slice is empty.
     */
    private fun logLongString(fullString: String) {
        val maxLength = 3900
        val numParts = fullString.length / maxLength

        for (i in 0..numParts) {
            val startIndex = i * maxLength
            val endIndex = if ((i + 1) * maxLength < fullString.length) {
                (i + 1) * maxLength
            } else {
                fullString.length
            }
            val part = fullString.substring(startIndex, endIndex)
            Logger.debug(part)
        }
    }

    /**
     * Builds a table sorted by key, one row per default key, showing the default value and, for
     * marked keys whose remote text differs, that remote value in parentheses followed by
     * asterisks.
     */
    private fun logConfigValues() {
        if (defaults == null) {
            Logger.warn("Default values empty!")
            return
        }

        val hiddenKeys = HashSet<String>()
        val keys = HashSet<String>()
        val values = Firebase.remoteConfig.all

        for ((key, value1) in values.entries) {
            // Only keys whose source equals 2 are collected here; only these get the filled mark
            // and a remote lookup below.
            if (value1.source == 2) {
                hiddenKeys.add(key)
            }
        }

        keys.addAll(Firebase.remoteConfig.all.keys)
        keys.addAll(defaults?.keys ?: emptySet())
        var longestKeyLength = 0

        for (key in keys) {
            val keyLength = key.length
            if (keyLength > longestKeyLength) {
                // The stored width is one more than the longest key seen so far; for example, keys
                // of length 5 then 8 leave it at 9.
                longestKeyLength = keyLength + 1
            }
        }

        val visibleS = StringBuilder()
        val visibleDiffS = StringBuilder()
        val hiddenDiffS = StringBuilder()

        // Rows come only from the defaults keys; keys that exist only remotely widen the column
        // but get no row.
        for (key2 in TreeSet<String>(defaults?.keys)) {
            val defaultValue = defaults?.get(key2)
            val isHidden = hiddenKeys.contains(key2)
            var remoteValue: CharSequence = ""
            val sign: String
            if (isHidden) {
                sign = "\u25A3 "
                val repository = AdRegistry.helper
                if (repository != null) {
                    val value = repository.getValueDetails(key2)
                    if (value != null) {
                        val valueData = value.asString()
                        if (valueData != null) {
                            remoteValue = valueData
                        }
                    }
                }
            } else {
                sign = "\u25A2 "
            }

            // A row counts as different only when a remote value was found and it differs from the
            // default's toString; for example, default 5 and remote "5" count as equal.
            val isDiff = remoteValue.length > 0 && defaultValue?.toString() != remoteValue
            val sb = StringBuilder()
            sb.append("\n").append(sign)
            sb.append(String.format("%-" + longestKeyLength + "s", key2))
            sb.append(": ")
            sb.append(String.format("%s", defaultValue))

            if (isDiff) {
                sb.append(String.format("\t\t(%s) ******", remoteValue))
            }

            when {
                // Unmarked keys go to the first block, marked keys that differ go to hiddenDiffS,
                // and other marked keys go to visibleDiffS; the output prints them in that order.
                !isHidden -> visibleS.append(sb)
                isDiff -> hiddenDiffS.append(sb)
                else -> visibleDiffS.append(sb)
            }
        }

        val logStringBuilder = StringBuilder()
            .append("\n").append(
                "-|-KEY".padEnd(longestKeyLength + 2, '-')
            ).append(
                String.format("%s", "|-default (remote if different)-")
            ).append(visibleS).append("\n").append(hiddenDiffS).append("\n").append(
                visibleDiffS
            ).append(
                "\n------------------\n"
            ).toString()
        logLongString(logStringBuilder)
        // The same text is written to a cache file named after the package, replacing any earlier
        // dump.
        File(context.cacheDir, context.packageName).writeText(logStringBuilder)
    }
}
