package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.util.TypedValue
import androidx.fragment.app.FragmentActivity

/**
 * Checks shared by the ad and start-up library: whether an activity or context can still show UI,
 * whether the app is a debuggable build, and the fixed log messages.
 */
object ActivityUtils {

    /** True while the activity exists and is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun isAlive(activity: Activity?): Boolean = isActivityValid(activity)

    @JvmStatic
    fun isValid(activity: Activity?): Boolean = isActivityValid(activity)

    @JvmStatic
    fun isActive(activity: Activity?): Boolean = isActivityValid(activity)

    @JvmStatic
    fun isUsable(activity: FragmentActivity?): Boolean =
        isActivityValid(activity) && !activity!!.supportFragmentManager.isStateSaved

    /** A context counts as alive unless it belongs to an activity that is finishing or gone. */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper) {
            if (c is Activity) return isActivityValid(c)
            c = c.baseContext ?: return true
        }
        return true
    }

    @JvmStatic
    fun isContextValid(context: Context?): Boolean = isContextAlive(context)

    @JvmStatic
    fun isActivityAlive(context: Context?): Boolean = isContextAlive(context)

    @JvmStatic
    fun isSameActivity(first: Activity?, second: Activity?): Boolean = first != null && first === second

    /** A new screen may take over a binding from [old] while it is alive. */
    @JvmStatic
    fun canRebind(activity: Activity?, old: Activity?): Boolean = isActivityValid(activity)

    /** The debug log of ad loads opens on a shake only in a debuggable build. */
    @JvmStatic
    fun isShakeEnabled(activity: Activity): Boolean = isDebuggable(activity)

    /** Attribution and revenue tracking run once the attribution SDK was started. */
    @JvmStatic
    fun isTrackingEnabled(context: Context): Boolean = app.adjust.AdjustManager.isStarted()

    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean = isTrackingEnabled(context)

    /** True once the AdMost SDK has been started. */
    @JvmStatic
    fun isAdmostEnabled(context: Context): Boolean = admost.sdk.base.AdMost.getInstance().isInitCompleted

    /** True when the app was built debuggable. */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun isDebug(context: Context): Boolean = isDebuggable(context)

    @JvmStatic
    fun isDebugMode(context: Context): Boolean = isDebuggable(context)

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** Called when the word game's tutorial video closes; the "don't show again" choice is stored by the dialog itself. */
    @JvmStatic
    fun onTutorialDismissed(context: Context?) {
        Logger.log("word game tutorial dismissed")
    }

    /** Starts the activity unless the caller is gone. */
    @JvmStatic
    fun startActivity(activity: Activity?, intent: Intent?) {
        if (intent != null && isActivityValid(activity)) activity!!.startActivity(intent)
    }

    enum class LogKey(private val text: String) {
        NULL_ID_KEY("ad id key is null"),
        NULL_ENABLE_KEY("ad enable key is null");

        fun message(): String = text
    }

    enum class AdError(private val text: String) {
        NULL_ENABLE_KEY("enable key is null, the ad is not shown");

        fun message(): String = text
    }

    enum class ErrorMessage(private val text: String) {
        NULL_ENABLE_KEY("enable key is null, the ad is not loaded");

        fun message(): String = text
    }

    enum class AdMostErrorType(val message: String) {
        INIT_FAILED("AdMost init failed")
    }

    enum class Message(val text: String) {
        MISSING_TAG("the ad has no tag")
    }
}
