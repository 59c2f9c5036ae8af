package analytics

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import config.AnalyticsConfig

/**
 * The app's analytics events, sent to Firebase Analytics. The static calls take the parameters as
 * a map; an instance from [getInstance] / [of] takes a ready bundle.
 */
class Analytics private constructor(private val config: AnalyticsConfig) {

    fun logEvent(name: String, params: Bundle?) {
        Firebase.analytics.logEvent(name, params)
    }

    companion object {
        @JvmStatic
        fun getInstance(config: AnalyticsConfig): Analytics = Analytics(config)

        @JvmStatic
        fun of(config: AnalyticsConfig): Analytics = Analytics(config)

        @JvmStatic
        @JvmOverloads
        fun logEvent(context: Context, name: String, params: Map<String, Any?>? = null) {
            Firebase.analytics.logEvent(name, params?.toBundle())
        }

        @JvmStatic
        fun logEventWithParams(context: Context, name: String, params: Map<String, Any?>) =
            logEvent(context, name, params)

        /** Runs an action the user started, then records it under [label]. */
        @JvmStatic
        fun runTracked(block: () -> Unit, label: String) {
            block()
            Firebase.analytics.logEvent(label, null)
        }

        private fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*toList().toTypedArray())
    }
}

/** Sends an analytics event from this context with the given parameters. */
fun Context.logEvent(name: String, params: Map<String, Any?>?) = Analytics.logEvent(this, name, params)
