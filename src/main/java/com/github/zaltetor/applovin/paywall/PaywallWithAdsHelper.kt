/*
 * Loads Adapty paywalls whose placement ids come from remote config, caches each paywall with its
 * view configuration, and lays the paywall view full-screen over an activity's decor view. Callers
 * go through show or load, which lazily initialise the repository and Adapty, skip the paywall and
 * call onClose when the id is empty or ads are already disabled, and otherwise either display a
 * cached entry or fetch it first. While a paywall is shown, the object holds the view, a
 * back-press callback and the saved window flags and bar behavior, and dismiss undoes all of them.
 * As the Adapty UI event listener, it logs analytics under the current tag, sends optional Adjust
 * events, and turns ads off in the repository after a successful purchase.
 */
package com.github.zaltetor.applovin.paywall

import app.adjust.AdjustManager
import analytics.Analytics
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval
import com.adapty.utils.seconds
import com.github.lanvotor.helper.RemoteConfigRepository
import config.AnalyticsConfig
import dialog.LoadingDialog
import java.lang.ref.WeakReference
import java.util.Locale
import billing.adapty.AdaptyPremium
import resources.R
import utils.ActivityUtils
import utils.Logger

/**
 * A single instance receives the events of every paywall view it builds, so per-display data such
 * as the tag, the Adjust params and the listener sit in its fields, and each new show or load call
 * overwrites them.
 */
object PaywallWithAdsHelper : AdaptyUiDefaultEventListener() {

    /**
     * Set only by init, and loadAndShow calls init first when it is unset; onRestoreSuccess checks
     * isInitialized because restore events arrive through Adapty rather than through loadAndShow.
     */
    private lateinit var zalteTorHelper: RemoteConfigRepository

    /**
     * Application context saved by init and used for the toasts, so no activity is held through
     * it.
     */
    private lateinit var context: Context
    /**
     * The paywall view currently attached to the decor view, or null when none is attached.
     */
    internal var adaptyView: AdaptyPaywallView? = null
    internal const val TAG = "ZALTETOR_PAYWALL"
    /**
     * Prefix and suffix for most analytics event names; a prefetch through the public load sets it
     * to an empty string.
     */
    private var tag: String? = null
    /**
     * Adjust event names for the current display, read later by the seen, purchase-start and
     * purchase-success callbacks.
     */
    private var adjustEventParams: AdjustEventParams? = null
    /**
     * Kept from the last loadAndShow call so onOpenUrl has an activity to start the browser intent
     * from.
     */
    private var mActivity: Activity? = null

    private var savedFlags: Int = 0 // Store original flags
    private var savedBehavior: Int = 0 // Store original behavior
    /**
     * Weak so that resetSystemBars can restore the window without keeping a finished activity
     * alive.
     */
    private var activityRef: WeakReference<AppCompatActivity?> = WeakReference(null)

    /**
     * Registered in display and removed at the start of dismiss.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * Receives onClose when the paywall is closed or backed out of, when it will not be shown at
     * all, or when a load that was meant to show fails.
     */
    internal var mOnActionListener: OnActionListener? = null

    /**
     * Keyed by placement id and filled only after both the paywall and its view configuration have
     * loaded; entries are only ever added, so a later show with the same id displays without
     * fetching.
     */
    private val cacheMap =
        hashMapOf<String, Pair<AdaptyPaywall, AdaptyUI.LocalizedViewConfiguration>>()

    /**
     * Called in place of a result, so callers treat every path that ends without a paywall on
     * screen as a close.
     */
    interface OnActionListener {
        fun onClose()
    }

    /**
     * Each field is an optional Adjust event name: seenEvent is tracked when the paywall is shown,
     * continueClickEvent when a purchase starts, and purchaseEvent after a successful purchase.
     */
    @Keep
    data class AdjustEventParams(
        var purchaseEvent: String? = null,
        var continueClickEvent: String? = null,
        var seenEvent: String? = null,
    )

    /**
     * Remote config keys: the API key is read in init, the timeout in the private load, and the
     * paywall id keys are what callers pass as remoteConfigPaywallIDKey.
     */
    object KEYS {
        const val ADAPTY_API_KEY = "adapty_apikey"

        const val paywall_load_timeout = "paywall_load_timeout"
        const val paywall_id_splash = "paywall_id_splash"
        const val paywall_id_special_offer = "paywall_id_special_offer"
        const val paywall_id_tut = "paywall_id_tut"
        const val paywall_id_after_s1 = "paywall_id_after_s1"
        const val paywall_id_after_s2 = "paywall_id_after_s2"

    }

    /**
     * Stops display from stacking a second view; set in display and cleared in dismiss.
     */
    private var displaying = false
    /**
     * Records in hideSystemBars whether a navigation bar was taking up bottom space, so
     * resetSystemBars only shows the bars again when there were bars to restore.
     */
    private var showNavbar: Boolean = true

    /**
     * Passing null skips the view removal but still resets the bars and clears displaying, which
     * is how the loader's dismiss listener and the load error paths use it.
     */
    internal fun dismiss(adaptyView: AdaptyPaywallView?) {
        // Remove OnBackPressedCallback
        backPressedCallback?.remove()
        backPressedCallback = null

        if (adaptyView != null) {

            // With a detached view, or a parent that is not a ViewGroup, this returns after the
            // back callback is gone but before the bars are reset and displaying is cleared.
            if (adaptyView.parent == null) return

            if (adaptyView.parent !is ViewGroup) return
            val parent: ViewGroup = (adaptyView.parent as ViewGroup?)!!
            parent.removeView(adaptyView)
        }

        resetSystemBars()
        this.adaptyView = null
        displaying = false
    }

    /**
     * Works only from the cache; the tag and Adjust params are stored before the early returns, so
     * the callbacks use them even when nothing new is displayed.
     */
    private fun display(
        activity: AppCompatActivity,
        paywallID: String,
        tag: String,
        adjustEventParams: AdjustEventParams? = null,
    ) {

        this.tag = tag
        this.adjustEventParams = adjustEventParams

        // A missing entry means no view is added and displaying stays unchanged.
        val pair = cacheMap[paywallID]
        if (pair == null) return

        if (displaying) return
        displaying = true

        val first = pair.first
        val second = pair.second

        Logger.d("displaying $paywallID:$tag", TAG)

        Analytics.getInstance(AnalyticsConfig)
            .logEvent("paywall_page_" + tag + "_display", null)

        // Adding to the decor root puts the paywall above all of the activity's content, including
        // its toolbar.
        val rootView = activity.window.decorView.rootView as ViewGroup

        // Add OnBackPressedCallback
        backPressedCallback = object : OnBackPressedCallback(true) {  // Enable on paywallView show
            // Registered with the activity as lifecycle owner, so the dispatcher drops it when the
            // activity is destroyed even if dismiss never runs.
            override fun handleOnBackPressed() {

                // While registered the callback is enabled, so a back press comes here instead of
                // to the activity; onClose runs before dismiss, just as in onActionPerformed.
                if (adaptyView != null && displaying) {
                    Logger.d("onBackPressedDispatcher: dismissing adaptyView", tag = TAG)
                    mOnActionListener?.onClose()
                    dismiss(adaptyView)
                } else {
                    Logger.d("onBackPressedDispatcher: no adaptyView to dismiss", tag = TAG)
                }
            }
        }
        // Add the callback to the OnBackPressedDispatcher
        activity.onBackPressedDispatcher.addCallback(activity, backPressedCallback!!)


        // Passing this as the listener routes every UI event of the new view to the overrides
        // below.
        val view = AdaptyUI.getPaywallView(
            activity,
            viewConfiguration = second,
            products = null,
            eventListener = this,
            insets = AdaptyPaywallInsets.UNSPECIFIED
        )
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // The bars are hidden only after the view is attached, and adaptyView is assigned last, so
        // the back callback sees null until the view is in place.
        rootView.addView(view)
        hideSystemBars(activity)

        adaptyView = view
    }


    /**
     * Saves the window state that resetSystemBars restores, so it has to run before any later call
     * changes those flags.
     */
    private fun hideSystemBars(activity: AppCompatActivity) {

        val windowInsets: WindowInsetsCompat? =
            ViewCompat.getRootWindowInsets(activity.window.decorView)
        val navigationBars = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())

        // A gesture or button bar with, say, a 48 px bottom inset gives true; missing insets fall
        // back to 0 and give false.
        showNavbar = if (navigationBars?.bottom ?: 0 > 0) true else false

        val windowInsetsController =
            WindowInsetsControllerCompat(
                /* window = */ activity.window,
                /* view = */ activity.window.decorView
            )

        // Save current flags
        savedFlags = activity.window.attributes.flags
        // Read before the behavior is changed below, so the restore gets the activity's own value
        // back.
        savedBehavior = windowInsetsController.systemBarsBehavior
        activityRef = WeakReference(activity)

        // The navigation bar is hidden and the status bar kept visible.
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())

        // This lets the paywall draw under the system bars; resetSystemBars clears it again.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )


        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior = 2
    }

    /**
     * Order of checks: initialise, store activity, tag and listener, then bail out on an empty id
     * or disabled ads, then use the cache or load.
     */
    private fun loadAndShow(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
        tag: String,
        show: Boolean,
        onActionListener: OnActionListener?,
        loader: LoadingDialog<*>? = null,
        adjustEventParams: AdjustEventParams? = null,
    ) {
        // init stores zalteTorHelper before checking the API key, so this runs at most once even
        // when Adapty was not activated.
        if (this::zalteTorHelper.isInitialized.not()) init(activity.application)
        // Kept for onOpenUrl; with the tag and listener it replaces whatever an earlier call
        // stored.
        mActivity = activity
        this.tag = tag
        mOnActionListener = onActionListener

        // An empty value means this placement has no paywall configured.
        val paywallID = zalteTorHelper.getString2(remoteConfigPaywallIDKey)
        if (paywallID.isEmpty()) {
            dismiss(adaptyView)
            Logger.d("paywall not enabled:$tag", tag = TAG)
            // No paywall will show, so the caller goes on as after a close.
            onActionListener?.onClose()
            return
        }
        // Ads become disabled after a successful purchase or after a restore finds active premium
        // access, so later calls close at once.
        if (!zalteTorHelper.getAdsEnabled()) {
            dismiss(adaptyView)
            Logger.d("already subscribed:$tag", tag = TAG)
            onActionListener?.onClose()
            return
        }

        val cachedPaywallView = cacheMap[paywallID]
        if (cachedPaywallView != null) {
            // With show false and a cached entry there is nothing to do, since the entry is
            // already loaded.
            if (show) {
                display(activity, paywallID, tag, adjustEventParams)
            }
        } else {
            // Keep the params for the display that follows the load
            if (show) this.adjustEventParams = adjustEventParams
            load(
                activity,
                paywallID,
                show,
                loader = loader,
                tag = tag,
            )
        }
    }

    /**
     * Does nothing once the activity has been collected or when hideSystemBars never ran.
     */
    private fun resetSystemBars() {
        val activity = activityRef.get()

        activity?.apply {
            // Restore the original window flags
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // Writes the saved flags straight back, so the flags as they were before
            // hideSystemBars are in effect again.
            window.attributes.flags = savedFlags

            // Then restore system bar appearance
            val windowInsetsController = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
            windowInsetsController.systemBarsBehavior = savedBehavior
            // Bars are only shown again if a navigation bar with bottom inset was present when
            // they were hidden.
            if (showNavbar) {
                windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
            }
        }

    }

    /**
     * The repository is stored before the key check, so an empty key still counts as initialised
     * and Adapty stays inactive.
     */
    internal fun init(context: Application) {
        zalteTorHelper = RemoteConfigRepository.getInstance(context)
        this.context = context.applicationContext

        // Init Adapty
        val secretKey = zalteTorHelper.getString2(KEYS.ADAPTY_API_KEY)
        if (secretKey.isEmpty()) {
            Logger.d("Adapty API KEY havent been set:${KEYS.ADAPTY_API_KEY}", TAG)
            return
        }

        val builder = AdaptyConfig.Builder(secretKey).build()
        // Activates Adapty with the application context; this only happens once through
        // loadAndShow because of its isInitialized check.
        Adapty.activate(this.context, builder)

        // Verbose Adapty logging is enabled only for debug builds.
        if (ActivityUtils.isDebug(this.context)) {
            Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)
        }
    }

    /**
     * Prefetch: it caches the paywall without showing it, with an empty tag and no listener.
     */
    fun load(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
    ) {
        loadAndShow(activity, remoteConfigPaywallIDKey, "", false, null)
    }

    /**
     * Shows the paywall at once if cached, otherwise loads it, optionally behind the given loader,
     * and shows it when loading finishes.
     */
    fun show(
        activity: AppCompatActivity,
        remoteConfigPaywallIDKey: String,
        tag: String,
        show: Boolean = true,
        onActionListener: OnActionListener?,
        loader: LoadingDialog<*>? = null,
        adjustEventParams: AdjustEventParams? = null,
    ) {
        loadAndShow(activity, remoteConfigPaywallIDKey, tag, show, onActionListener, loader, adjustEventParams)
    }

    /**
     * Two chained async calls: the paywall for the placement, then its view configuration, cached
     * together and displayed only if show is true.
     */
    private fun load(
        activity: AppCompatActivity,
        paywallID: String,
        show: Boolean,
        timeOut: TimeInterval = 5.seconds,
        loader: LoadingDialog<*>? = null,
        tag: String
    ) {
        val paywallLoadTimeout =
            zalteTorHelper.getInt2(KEYS.paywall_load_timeout)

        // A remote value of 8 gives an 8 second timeout, while 0 or a negative value keeps the 5
        // second default.
        val timeOut = if (paywallLoadTimeout > 0) {
            TimeInterval.seconds(paywallLoadTimeout)
        } else {
            timeOut
        }

        Logger.d("loading $paywallID:$tag", TAG)

        // Start time in milliseconds; every time_past value below is the elapsed time since this
        // request.
        val start = System.currentTimeMillis()

        // The loader appears only for a load meant to show; its dismiss listener calls
        // dismiss(null) to reset the bars and clear displaying.
        if (loader != null && show) {
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            loader.setOnDismissListener { dismiss(null) }
            fragmentTransaction.add(loader, loader.tag)
            fragmentTransaction.commitAllowingStateLoss()
        }

        // The paywall is requested in the device's default language.
        Analytics.getInstance(AnalyticsConfig)
            .logEvent("load_paywall_request", null)

        // Fetch the paywall
        Adapty.getPaywall(
            placementId = paywallID,
            locale = Locale.getDefault().language,
        ) { paywallResult ->
            when (paywallResult) {
                is AdaptyResult.Success -> {
                    val paywall = paywallResult.value

                    Analytics.getInstance(AnalyticsConfig).logEvent(
                        "load_paywall_success",
                        bundleOf("time_past" to (System.currentTimeMillis() - start))
                    )

                    // Only the view configuration fetch uses the timeout worked out above.
                    AdaptyUI.getViewConfiguration(
                        paywall,
                        loadTimeout = timeOut,
                    ) { viewConfigurationResult ->
                        when (viewConfigurationResult) {
                            is AdaptyResult.Success -> {
                                Analytics.getInstance(AnalyticsConfig).logEvent(
                                    "load_view_configuration_success",
                                    bundleOf("time_past" to (System.currentTimeMillis() - start))
                                )
                                // The cache is written before display runs, because display reads
                                // the entry from the cache.
                                val viewConfiguration = viewConfigurationResult.value

                                // Cache the view configuration
                                cacheMap[paywallID] = Pair(paywall, viewConfiguration)
                                Logger.d(
                                    "loaded $paywallID:$tag",
                                    TAG
                                )

                                if (show) {
                                    // The loader is closed only when visible; the error paths
                                    // below dismiss it unconditionally.
                                    if (loader != null && loader.isVisible) {
                                        loader.dismissLoader()
                                    }

                                    // adjustEventParams here is the object field, which
                                    // loadAndShow set before starting the load.
                                    display(activity, paywallID, tag, adjustEventParams)
                                }
                            }

                            is AdaptyResult.Error -> {
                                loader?.dismissAllowingStateLoss()
                                val error = viewConfigurationResult.error
                                // Handle view configuration fetch failure
                                Analytics.getInstance(AnalyticsConfig).logEvent(
                                    "load_view_configuration_error",
                                    bundleOf("time_past" to (System.currentTimeMillis() - start))
                                )
                                Logger.e("getViewConfiguration error:$error", TAG)

                                // The bars are reset and displaying cleared without touching a
                                // view, since none was added.
                                dismiss(null)
                                // Only a load meant to show tells the caller it is over; a failed
                                // prefetch stays silent.
                                if (show) mOnActionListener?.onClose()
                            }
                        }
                    }
                }

                is AdaptyResult.Error -> {
                    // Same cleanup as a view configuration failure: close the loader, log, reset
                    // the bars, and notify only if show.
                    loader?.dismissAllowingStateLoss()
                    val error = paywallResult.error
                    Analytics.getInstance(AnalyticsConfig).logEvent(
                        "load_paywall_error",
                        bundleOf("time_past" to (System.currentTimeMillis() - start))
                    )
                    Logger.e("getPaywall error:$error", TAG)
                    dismiss(null)
                    if (show) mOnActionListener?.onClose()
                }
            }
        }
    }

    /**
     * Close notifies the listener and then removes the view; OpenUrl opens the link and removes
     * the view without calling onClose; other actions do nothing here.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
        if (action is AdaptyUI.Action.Close) {
            mOnActionListener?.onClose()
            adaptyView?.let { dismiss(it) }
        }
        if (action is AdaptyUI.Action.OpenUrl) {
            onOpenUrl(action.url)
            adaptyView?.let { dismiss(it) }
        }
    }

    override fun onLoadingProductsFailure(
        error: AdaptyError,
        context: Context,
    ): Boolean {

        Analytics.getInstance(AnalyticsConfig).logEvent(
            tag + "_onLoadingProductsFailure",
            bundleOf("error" to error.message)
        )
        Logger.d("onLoadingProductsFailure", tag = TAG)
        // The return value is whatever the default Adapty listener decides after the failure is
        // logged.
        return super.onLoadingProductsFailure(error, context)
    }

    // Opens an http(s) url in an external app
    fun onOpenUrl(url: String) {
        // A null activity or a blank url stops here with a log and no toast.
        if (mActivity == null || url.trim().isEmpty()) {
            Logger.d("onOpenUrl: Invalid activity or URL", tag = TAG)
            return
        }

        val cleanUrl = url.trim()
        try {
            val uri = cleanUrl.toUri()

            // Validate URL scheme
            if (uri.scheme == null || (uri.scheme != "http" && uri.scheme != "https")) {
                // A link such as mailto: or a bare path without a scheme is rejected here.
                Logger.d("onOpenUrl: Invalid URL scheme: $cleanUrl", tag = TAG)
                Toast.makeText(context, "Invalid URL", Toast.LENGTH_SHORT).show()
                return
            }
            // resolveActivity checks whether any installed app can open the link before it is
            // started.
            val intent = Intent(Intent.ACTION_VIEW, uri)


            // Check if there's an app that can handle this intent
            if (intent.resolveActivity(mActivity!!.packageManager) != null) {
                // The analytics event is logged only after the link was handed to another app.
                mActivity!!.startActivity(intent)

                Analytics.getInstance(AnalyticsConfig)
                    .logEvent("paywall_url_opened", null)

            } else {
                Logger.d("onOpenUrl: No app can handle URL: $cleanUrl", tag = TAG)
                Toast.makeText(context, "No app available to open this link", Toast.LENGTH_SHORT)
                    .show()
            }

        } catch (e: Exception) {
            // Any exception from parsing or starting the intent is caught and shown as a toast.
            Logger.d("onOpenUrl: Error opening URL: $cleanUrl - ${e.message}", tag = TAG)
            Toast.makeText(context, "Error opening link", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The close is logged under the current tag after the default listener has handled it.
     */
    override fun onPaywallClosed() {
        super.onPaywallClosed()

        Analytics.getInstance(AnalyticsConfig)
            .logEvent("paywall_" + tag + "_closed", null)
    }

    /**
     * The seen event and the tag attribute are sent only when a tag is set; the Adjust seen event
     * is tracked on its own.
     */
    override fun onPaywallShown(context: Context) {
        super.onPaywallShown(context)

        tag?.let {
            Analytics.getInstance(AnalyticsConfig)
                .logEvent("paywall_page_" + it + "_seen", null)

            // Adapty Premium Helper
            AdaptyPremium.updateAttributeWithTag(it)
        }

        adjustEventParams?.seenEvent?.let { AdjustManager.trackEvent(it) }

    }

    /**
     * Failures are only logged, so the paywall stays on screen and the user can try again.
     */
    override fun onPurchaseFailure(
        error: AdaptyError,
        product: AdaptyPaywallProduct,
        context: Context,
    ) {
        Logger.d("onPurchaseFailure", tag = TAG)
        Analytics.getInstance(AnalyticsConfig).logEvent(
            tag + "_purchase_failed",
            bundleOf("error" to error.message)
        )
    }

    /**
     * Pending and canceled results are only logged, leaving the paywall open; only success changes
     * any state.
     */
    override fun onPurchaseFinished(
        purchaseResult: AdaptyPurchaseResult,
        product: AdaptyPaywallProduct,
        context: Context,
    ) {
        Logger.d("onPurchaseFinished", tag = TAG)
        when (purchaseResult) {
            AdaptyPurchaseResult.Pending -> {
                Logger.e("Pending, ${product.localizedTitle}", TAG)
                Analytics.getInstance(AnalyticsConfig).logEvent(
                    tag + "_purchase_pending",
                    bundleOf("product" to product.localizedTitle)
                )
            }

            is AdaptyPurchaseResult.Success -> {

                Logger.e("onPurchaseSuccess", TAG)
                Analytics.getInstance(AnalyticsConfig).logEvent(
                    tag + "_purchase_success",
                    bundleOf("product" to product.localizedTitle)
                )

                // Ads are disabled first, then the Adjust purchase event is tracked, the paywall
                // dismissed without onClose, and the purchase passed on to PremiumWithAdsHelper.
                zalteTorHelper.setAdsEnabled(false)

                // call adjust
                adjustEventParams?.purchaseEvent?.let { AdjustManager.trackEvent(it) }

                // dismiss after purchase successful
                dismiss(adaptyView)

                // Log subscription status to AdMost
                PremiumWithAdsHelper.requestAndLastPurchaseToAdmost(
                    context,
                    purchaseResult,
                    product,
                    tag,
                )
            }

            // The user backed out of the store flow, so only the cancel is logged.
            AdaptyPurchaseResult.UserCanceled -> {
                Logger.e("UserCanceled, ${product.localizedTitle}", TAG)
                Analytics.getInstance(AnalyticsConfig).logEvent(
                    tag + "_purchase_cancel",
                    bundleOf("product" to product.localizedTitle)
                )
            }
        }
    }

    /**
     * The Adjust continueClickEvent is tracked when a purchase starts, not when it succeeds.
     */
    override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
        super.onPurchaseStarted(product, context)
        Logger.d("onPurchaseStarted", tag = TAG)
        Analytics.getInstance(AnalyticsConfig).logEvent(
            tag + "_purchase_started",
            bundleOf("product" to product.localizedTitle)
        )

        // call adjust
        adjustEventParams?.continueClickEvent?.let { AdjustManager.trackEvent(it) }
    }

    /**
     * Shows the shared error string after the default listener handles the failure.
     */
    override fun onRestoreFailure(error: AdaptyError, context: Context) {
        super.onRestoreFailure(error, context)
        Logger.w("onRestoreFailure error:$error", tag = TAG)

        Toast.makeText(context, R.string.utils_error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets the ads flag from the premium access level: an active level turns ads off and an
     * inactive one turns them on and shows an error.
     */
    override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
        super.onRestoreSuccess(profile, context)

        // Without a premium access level in the profile it returns, leaving the ads flag as it
        // was.
        val accessLevel = profile.accessLevels["premium"] ?: return
        val isActive = accessLevel.isActive


        // The repository may still be unset if no show or load has run yet, so the flag is only
        // written after this check.
        if (this::zalteTorHelper.isInitialized) {
            zalteTorHelper.setAdsEnabled(!isActive)
            if (!isActive) {
                Logger.w(
                    "premium access level id is not active. so the user should not be premium",
                    tag = TAG
                )
                Toast.makeText(context, R.string.utils_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
