package nativead.visibility

import util.Logger
import util.isValidActivity
import util.isValidContext
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.github.lanvotor.helper.ViewAdHelper
import com.github.lanvotor.inters.AdLoadingDialog
import com.github.lanvotor.inters.IntersManager
import com.github.lanvotor.R
import consent.ConsentState

/**
 * A LifecycleHelper that manages the visibility of ads based on activity and fragment lifecycle events.
 * It controls the visibility of ad containers and ensures smooth transitions between screens.
 *
 * This helper manages:
 * - Ad container visibility
 * - View transition timing
 * - Dialog fragment handling
 * - Disabled fragment/activity filtering
 *
 * Example usage:
 * ```
 * NativeAdLifecycleHelper.Builder(application)
 *    .setDisabledFragments(
 *       MyFragment::class.java,
 *       MyDialogFragment::class.java
 *    )
 *    .build()
 * ```
 *
 * Note: Fragment visibility is managed through FragmentManager callbacks and
 * activity lifecycles are monitored through Application.ActivityLifecycleCallbacks
 */
class NativeAdLifecycleHelper(
    app: Application,
    private val forceToShowInFirstPage: Boolean,
    private val disabledFragments: List<Class<out Fragment>>,
    private val disabledActivities: List<Class<out AppCompatActivity>>
) : Application.ActivityLifecycleCallbacks {

    private var lastActivity: Activity? = null // Keep track of last created or resumed activity and fragment for better transition management
    private var lastFragment: Fragment? = null // Keep track of last created or resumed activity and fragment for better transition management

    private var topContainer: LinearLayout? = null
    private var bottomContainer: LinearLayout? = null
    /**
     * True only when the containers were visible and were then hidden for a dialog, an inters or a
     * pending permission status; the dialog dismiss callback uses it to restore them to visible
     * rather than leave them gone.
     */
    private var containersHidden = false

    private var lastUpdateTime: Long = 0
    private var lastPausedActivity: Activity? = null
    private val fragmentCallbackActivities = mutableSetOf<Activity>()

    // Builder pattern for configuration
    class Builder(private val app: Application){
        private var showOnFirstPage: Boolean = true
        private var disabledFragments: List<Class<out Fragment>> = emptyList()
        private var disabledActivities: List<Class<out AppCompatActivity>> = emptyList()

        fun setDisabledFragments(vararg fragments: Class<out Fragment>) = apply {
            this.disabledFragments = fragments.toList()
        }

        fun build(): NativeAdLifecycleHelper = NativeAdLifecycleHelper(
            app = app,
            forceToShowInFirstPage = showOnFirstPage,
            disabledFragments = disabledFragments,
            disabledActivities = disabledActivities
        )
    }

    init {
        app.registerActivityLifecycleCallbacks(this)
        // Starting the clock here means any visibility update within the first 50 ms after
        // construction is dropped by the time gate in applyNativeVisibility.
        lastUpdateTime =  System.currentTimeMillis()
    }

    /**
     * Registers a fragment lifecycle callback for the given activity.
     *
     * This method is called when an activity is started, and registers a fragment lifecycle callback for that activity.
     * The callback is used to monitor the lifecycle of fragments within the activity.
     * Nothing is registered while the activity has no fragments.
     *
     * @param activity The activity for which to register the fragment lifecycle callback.
     */
    private fun registerFragmentCallbacks(activity: Activity) {
        (activity as? AppCompatActivity)?.let {
            // This runs on every activity start; an activity that already has a callback on its
            // manager is skipped.
            if(it.supportFragmentManager.fragments.isEmpty()) return
            if(!fragmentCallbackActivities.add(it)) return
            // Passing true also reports fragments of child fragment managers, such as those inside
            // a NavHostFragment.
            it.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                /**
                 * Called when a fragment is resumed.
                 *
                 * This method is called when a fragment is resumed, which means that it is now active and displaying its content.
                 *
                 * @param fm The [FragmentManager] that is managing the fragment.
                 * @param f The [Fragment] that has been resumed.
                 */
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentResumed(fm, f)
                    Logger.logDebug("onFragmentResumed : fragment : $f", "NATIVE_")
                    lastFragment = f
                }

                /**
                 * Called when a fragment is started, making it visible to the user.
                 * Applies the native ad visibility for the fragment unless it is excluded.
                 *
                 * @param fm The FragmentManager instance.
                 * @param f The Fragment that has been started.
                 */
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    super.onFragmentStarted(fm, f)
                    if(isExcludedFragment(f)) return
                    Logger.logDebug("onFragmentStarted : fragment : $f", "NATIVE_")
                    applyNativeVisibility(f.activity, f)
                }

                /**
                 * Restores the native ad containers once a dialog fragment goes away.
                 *
                 * @param fm The FragmentManager instance.
                 * @param f The Fragment reported by the callback.
                 */
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    super.onFragmentDestroyed(fm, f)
                    val activity = topContainer?.context
                    if(f is DialogFragment && !isExcludedFragment(f) && topContainer != null && bottomContainer != null && activity.isValidContext()){
                        // Restores the state the containers had before the dialog hid them:
                        // visible if they were showing, gone otherwise.
                        topContainer?.visibility = if(containersHidden) View.VISIBLE else View.GONE
                        bottomContainer?.visibility = if(containersHidden) View.VISIBLE else View.GONE

                        // update the native ad flag
                        ViewAdHelper.showHideNativeAd = !containersHidden
                        containersHidden = false
                        // Clearing this keeps the next fragment start in the same activity from
                        // being dropped as a repeat of the dialog's pair.
                        lastFragment = null
                        Logger.logDebug("show/hide native containers after dialog dismiss> isvisible : ${bottomContainer?.visibility == View.VISIBLE} / showHideNativeAd : ${ViewAdHelper.showHideNativeAd}", "NATIVE_")
                    }
                }
            }, true)
        }
    }

    /**
     * Checks if a fragment is excluded from native ad visibility checks.
     *
     * Ad loading dialogs and navigation host fragments are excluded.
     *
     * @param fragment The fragment to check for exclusion.
     * @return Whether the fragment is excluded from native ad visibility checks.
     */
    private fun isExcludedFragment(fragment: Fragment): Boolean {
        // These are never tracked as the current screen, so they never change the containers or
        // lastFragment.
        return fragment is AdLoadingDialog || fragment is NavHostFragment
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        registerFragmentCallbacks(activity)
    }

    /**
     * Called when an activity is resumed.
     *
     * This method is called when an activity is resumed, which means that it is now active and displaying its content.
     * It can be used to perform any necessary actions when the activity is resumed.
     *
     * @param activity The activity that has been resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        showForResumedActivity(activity)
    }

    /**
     * Applies the native ad visibility for a resumed activity, unless an AppLovin activity was
     * paused last or the activity already holds fragments.
     *
     * @param activity The resumed activity.
     */
    private fun showForResumedActivity(activity: Activity) {
        // Basic check: If the last paused activity was AppLovin, do nothing.
        if (lastPausedActivity?.javaClass?.simpleName?.contains("applovin", ignoreCase = true) == true) {
            // lastPausedActivity is never cleared, so this keeps skipping until another activity
            // pauses.
            return
        }

        // Additional check: If the resumed activity is an AppCompatActivity and it already contains at least one fragment,
        // assume that its fragment lifecycle will trigger the native ad display, so exit early.
        if (activity is AppCompatActivity) {
            // Activities holding fragments get their update from onFragmentStarted instead, which
            // avoids applying it twice.
            if (activity.supportFragmentManager.fragments.isNotEmpty()) {
                return
            }
        }

        // Otherwise, check native ad visibility using the last tracked fragment if it belongs to this activity.
        applyNativeVisibility(activity, lastFragment?.takeIf { it.activity == activity })
    }

    override fun onActivityPaused(activity: Activity) {
        lastPausedActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        fragmentCallbackActivities.remove(activity)
        if (topContainer?.context == activity || lastActivity == activity) {
            topContainer = null
            bottomContainer = null
        }
        if (lastFragment?.activity == activity) lastFragment = null
        if (lastActivity == activity) lastActivity = null
        if (lastPausedActivity == activity) lastPausedActivity = null
    }

    /**
     * Applies native visibility settings based on the provided activity and fragment.
     *
     * This method is called when a fragment is started or an activity is resumed, and applies the native visibility settings based on the provided activity and fragment.
     * It checks if the current activity or fragment is not disabled, and if not, shows or hides the native ad views accordingly.
     *
     * @param activity The current activity.
     * @param fragment The current fragment (optional).
     */
    private fun applyNativeVisibility(activity: Activity?, fragment: Fragment?) {
        // False only when both the activity and the fragment match the last applied pair, so a
        // repeated call for the same screen is ignored.
        val isNewScreen = !(lastActivity == activity && lastFragment == fragment)
        val top = activity?.findViewById<LinearLayout>(R.id.topContainer)
        val bottom = activity?.findViewById<LinearLayout>(R.id.bottomContainer)
        // The class must match exactly; subclasses of a disabled class are not disabled.
        val isDisabledActivity = activity != null && disabledActivities.any { it == activity.javaClass }
        val isDisabledFragment = fragment != null && disabledFragments.any { it == fragment.javaClass }

        // check if return true when its for the time based on the last update call
        val is50ms = (System.currentTimeMillis() - lastUpdateTime < 50)

        // Check for null containers and invalid context before checking active state.

        if (bottom == null ||top == null || !isNewScreen || !activity.isValidActivity() || is50ms) {
            Logger.logInfo(
                "ignored native ad visibility case, is for the time : $is50ms" +
                        " / activity : $activity / fragment : $fragment", "NATIVE_"
            )
            return
        }

        Logger.logDebug(
            "check native ad visibility fragment > $fragment activity : $activity", "NATIVE_"
        )

        // The time is updated only after the gate passes, so every call within 50 ms of the last
        // applied update, or of construction, is dropped.
        lastUpdateTime = System.currentTimeMillis() // update the last update time

        // Because the gate already drops an identical pair, this is true only when fragment is
        // null, lastFragment is not null and the activity is unchanged. For example, an activity
        // resuming after one of its fragments was shown.
        val sameActivityOrFragment =  fragment?.let { it == lastFragment } != false && activity == lastActivity

        // Set the containers to handle their hidden state.
        topContainer = top
        bottomContainer = bottom
        when {
            // Disabled activity or fragment or fragment is dialog so we need to make sure that the containers are hidden
            isDisabledActivity || isDisabledFragment || fragment is DialogFragment -> {
                // Disabled screens leave this false so a later dialog dismiss keeps the containers
                // gone. Only a dialog over visible containers sets it true.
                containersHidden = !isDisabledActivity && !isDisabledFragment && (bottom?.isVisible == true)
                hideContainers(top, bottom, fragment, activity)
                Logger.logDebug(
                    "disabled activity/fragment or fragment is dialog, so hide the containers" +
                            " > fragment : $fragment / activity : $activity", "NATIVE_"
                )
                return
            }
            // same activity and fragment while a permission status is pending
            sameActivityOrFragment && ConsentState.hasPermissionStatus() -> {
                // ensure the inters are closed before show native ad here
                if(!IntersManager.canShowNativeAd){
                    containersHidden = bottom?.isVisible == true
                    hideContainers(top, bottom, fragment, activity)
                    Logger.logInfo("after showing the inters, hide the containers in the same page", "NATIVE_")
                }
                Logger.logDebug("after permission status, skip scenario", "NATIVE_")
                // Clears the status so this branch runs once per permission status.
                ConsentState.setPermissionStatus(false)
            }
            // ensure the inters are closed before show native ad here
            !IntersManager.canShowNativeAd -> {
                // bottom is already known not to be null here, which the gate above guarantees.
                containersHidden = bottom.isVisible
                hideContainers(top, bottom, fragment, activity)
                Logger.logInfo("after inters hide the containers", "NATIVE_")
            }
            else -> {
                // Otherwise, update native ad views according to the global flag
                val shouldShow = (IntersManager.canShowNativeAd && ViewAdHelper.showHideNativeAd)
                top.visibility = if (shouldShow) View.VISIBLE else View.GONE
                bottom.visibility = if (shouldShow) View.VISIBLE else View.GONE
                Logger.logDebug("can show native after inters: ${IntersManager.canShowNativeAd} / showHideNativeAd : ${ViewAdHelper.showHideNativeAd}", "NATIVE_")
                // Resets the inters flag so the next screen is not treated as following an inters.
                IntersManager.canShowNativeAd = true
                // The flag flips on each applied update, so successive screens alternate. If it is
                // true, this screen shows and the next hides, unless hideContainers resets it to
                // true in between.
                ViewAdHelper.showHideNativeAd = !ViewAdHelper.showHideNativeAd
                lastFragment = fragment
                lastActivity = activity
            }
        }
    }

    /**
     * Hides the native ad containers.
     *
     * This method hides both native ad containers, resets the native ad and inters flags
     * and updates the lastFragment and lastActivity variables accordingly.
     *
     * @param top The top container view.
     * @param bottom The bottom container view.
     * @param fragment The current fragment (optional).
     * @param activity The current activity (optional).
     */
    private fun hideContainers(
        top: LinearLayout,
        bottom: LinearLayout,
        fragment: Fragment?,
        activity: Activity?
    ) {
        top.visibility = View.GONE
        bottom.visibility = View.GONE
        // Both flags are reset to true so the next screen that reaches the last branch shows the
        // containers.
        ViewAdHelper.showHideNativeAd = true
        IntersManager.canShowNativeAd = true
        lastFragment = fragment
        lastActivity = activity
    }
}
