package utils

import android.util.Log

/**
 * Log of the ad, consent and start-up library: every message goes to logcat under the given tag,
 * or under "ZALTETOR" when none is given. The short names (d, i, w, e, v, log) and the long ones
 * write at the same levels.
 */
object Logger {
    private const val DEFAULT_TAG = "ZALTETOR"

    @JvmStatic @JvmOverloads
    fun verbose(msg: String?, tag: String? = DEFAULT_TAG) { Log.v(tag ?: DEFAULT_TAG, msg.toString()) }

    @JvmStatic @JvmOverloads
    fun debug(msg: String?, tag: String? = DEFAULT_TAG) { Log.d(tag ?: DEFAULT_TAG, msg.toString()) }

    @JvmStatic @JvmOverloads
    fun info(msg: String?, tag: String? = DEFAULT_TAG) { Log.i(tag ?: DEFAULT_TAG, msg.toString()) }

    @JvmStatic @JvmOverloads
    fun warn(msg: String?, tag: String? = DEFAULT_TAG) { Log.w(tag ?: DEFAULT_TAG, msg.toString()) }

    @JvmStatic @JvmOverloads
    fun error(msg: String?, tag: String? = DEFAULT_TAG) { Log.e(tag ?: DEFAULT_TAG, msg.toString()) }

    /** An analytics-like milestone, logged at info level. */
    @JvmStatic @JvmOverloads
    fun event(msg: String?, tag: String? = DEFAULT_TAG) = info(msg, tag)

    @JvmStatic @JvmOverloads
    fun v(msg: String?, tag: String? = DEFAULT_TAG) = verbose(msg, tag)

    @JvmStatic @JvmOverloads
    fun d(msg: String?, tag: String? = DEFAULT_TAG) = debug(msg, tag)

    @JvmStatic @JvmOverloads
    fun i(msg: String?, tag: String? = DEFAULT_TAG) = info(msg, tag)

    @JvmStatic @JvmOverloads
    fun w(msg: String?, tag: String? = DEFAULT_TAG) = warn(msg, tag)

    @JvmStatic @JvmOverloads
    fun e(msg: String?, tag: String? = DEFAULT_TAG) = error(msg, tag)

    @JvmStatic @JvmOverloads
    fun log(msg: String?, tag: String? = DEFAULT_TAG) = debug(msg, tag)

    @JvmStatic @JvmOverloads
    fun logDebug(msg: String?, tag: String? = DEFAULT_TAG) = debug(msg, tag)

    @JvmStatic @JvmOverloads
    fun logInfo(msg: String?, tag: String? = DEFAULT_TAG) = info(msg, tag)

    @JvmStatic @JvmOverloads
    fun logError(msg: String?, tag: String? = DEFAULT_TAG) = error(msg, tag)
}
