package appsetup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's ad set-up at start: whether it runs on ads and the icons of its notifications. Once
 * built, it follows the app's screens, so the ad helpers can reach the current one.
 */
class AppBuilder(private val app: Application) {
    private var adsAllowed = false
    private var notificationIcon = 0
    private var appIcon = 0

    fun setAdsAllowed(allowed: Boolean) = apply { adsAllowed = allowed }

    fun setNotificationIcon(icon: Int) = apply { notificationIcon = icon }

    fun setAppIcon(icon: Int) = apply { appIcon = icon }

    fun build() {
        config = Config(adsAllowed, notificationIcon, appIcon)
        if (!tracking) {
            tracking = true
            app.registerActivityLifecycleCallbacks(ScreenTracker)
        }
    }

    class Config(val adsAllowed: Boolean, val notificationIcon: Int, val appIcon: Int)

    private object ScreenTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = track(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            if (current?.get() === activity) current = null
        }

        private fun track(activity: Activity) {
            current = WeakReference(activity)
        }
    }

    companion object {
        private var tracking = false
        private var current: WeakReference<Activity>? = null

        /** The set-up given at start, or null before [build]. */
        @JvmStatic
        var config: Config? = null
            private set

        /** The screen most recently created or resumed, while it exists. */
        @JvmStatic
        fun currentActivity(): Activity? = current?.get()?.takeIf { !it.isFinishing }
    }
}
