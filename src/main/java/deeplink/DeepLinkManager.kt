package deeplink

import android.net.Uri

/**
 * Holds the deep link the app was opened with: a deferred link reported by attribution waits
 * until [refresh] takes it up; a link set directly (a VIEW intent) replaces the current one.
 */
object DeepLinkManager {
    @Volatile
    private var deferred: Uri? = null

    @Volatile
    private var current: Uri? = null

    /** A deferred deep link, as attribution reports it after install. */
    @JvmStatic
    fun handleDeeplink(uri: Uri?) {
        deferred = uri
    }

    /** Takes up a deferred link that arrived since the last call. */
    @JvmStatic
    fun refresh() {
        deferred?.let {
            current = it
            deferred = null
        }
    }

    @JvmStatic
    fun prepare() = refresh()

    @JvmStatic
    fun setDeepLink(uri: Uri?) {
        current = uri
    }

    @JvmStatic
    fun getDeepLink(): Uri? = current
}
