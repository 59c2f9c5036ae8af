/*
 * Runs a paged onboarding screen that shows subclass-supplied fragments in a ViewPager2, holds the
 * final step behind an optional interstitial, and then launches the subclass's target activity
 * with the incoming extras. onCreate first checks remote config and an intent extra to decide
 * whether to skip. If it does not skip, it inflates the layout, loads the interstitial and
 * attaches the pager callback. Interstitial state callbacks and page selections both push button
 * state into the view model, and every pager event is relayed to the current fragment through
 * notifyPageState. goNextPage advances the pages, or on the last page, once autoPremium is set,
 * shows the ad and finishes when it closes. The binding is only assigned when onboarding is not
 * skipped, so pager access is valid only after that point.
 */
package com.github.lanvotor.onboarding

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.activity.OnBackPressedCallback
import edgetoedge.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.lanvotor.R
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.adsV2.inters.InterstitialState
import com.github.lanvotor.helper.ZalteTorViewAd
import com.github.lanvotor.helper.RemoteConfigHelper
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.github.lanvotor.nativead.NativeAdStyle
import app.ads.interstitial.InterstitialEvents
import app.binding.OnboardingBinding
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingPagerAdapter
import banner.BannerAd
import callback.Callback2
import analytics.Analytics
import util.Logger
import util.isAlive
import deeplink.DeepLinkManager
import gate.Gate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply the pages, the interstitial and the target activity, and may add ads, views
 * and flags; the base class owns navigation, button state and analytics.
 */
public abstract class BaseOnboardingActivityV2 : AppCompatActivity() {

    /**
     * Stays uninitialized when shouldSkipOnboarding returns true, so any pager access on that path
     * throws; onDestroy checks isInitialized for this reason.
     */
    private lateinit var binding: OnboardingBinding

    /**
     * Called only when the matching remote config flag is on; a null result leaves the ad property
     * unset.
     */
    protected open fun createBannerAd(): BannerAd? = null
    protected open fun createNativeAd(): NativeAdStyle? = null
    /**
     * Invoked by runPendingCallback, which onCreate registers with RemoteConfigHelper; when that
     * runs is decided by the helper.
     */
    protected open fun createCallback(): (() -> Unit)? = null


    /**
     * Called once in onCreate; a null result means no ad, and the button is enabled at once
     * through ButtonStateNoInters.
     */
    protected abstract fun createInterstitial(): BaseInters<*, *>?
    protected abstract fun getPages(): List<Fragment>

    /**
     * The class to start when the onboarding is finished.
     * This should be a subclass of Activity.
     */
    protected abstract val activityClass: Class<out Activity>
    /**
     * Serves both as the throttle window in goNextPage and as the animation duration; any non-zero
     * value switches page changes to animateToPage.
     */
    open val clickDelay: Long = 0L // 0 sec / لو عايز 300ms مثلاً

    /**
     * Time of the last accepted next click; starting at 0 makes the first click always pass the
     * throttle.
     */
    private var lastClickTime = 0L
    protected open val backgroundView: View? = null
    protected open val foregroundView: View? = null
    /**
     * Builds the intent, applies getIntentFlags, adds user_auto_premium, starts the activity and
     * finishes. shouldSkipOnboarding calls it before the layout exists, so it must not touch
     * binding.
     */
    fun finishOnboarding(
        autoPremium: Boolean = false,
        reason: String? = null
    ) {
        Analytics.logEvent(this, "user_dismissed_onboarding")
        Logger.e("user_dismissed_onboarding", "Onboarding")
        reason?.let {
            Logger.i("finishing onboarding..., because $it", "Onboarding")
        }
        val intent = createIntent()
        intent.flags = getIntentFlags
        intent.putExtra("user_auto_premium", autoPremium)
        startActivity(intent)
        finish()
    }

    /**
     * Process-wide object, so pageIndex keeps counting across activity instances; goPreviousPage
     * increments it and passes it to pageListener when back is pressed on the first page.
     */
    object PageIndexHolder {
        var pageIndex = 0
        var pageListener: Callback2<Int>? = null
    }

    open val pageTransformer: ViewPager2.PageTransformer? = null
    /**
     * Created on first access, so getPages runs once per activity instance.
     */
    private val pagerAdapter: OnboardingPagerAdapter by lazy { OnboardingPagerAdapter(this, getPages()) }

    protected open val isFullscreen: Boolean = false
    /**
     * False by default, which turns off swiping; pages then change only through goNextPage and
     * back presses.
     */
    protected open val isUserInputEnabled:Boolean = false
    /**
     * When false, checkBackButton throws if the layout has no btnBack view.
     */
    protected open val isBackButtonOptional: Boolean = false
    /**
     * The default clear-task flags leave the onboarding task out of the back stack after
     * finishOnboarding.
     */
    protected open val getIntentFlags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
            or Intent.FLAG_ACTIVITY_NEW_TASK
            or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    //default color is white
    protected open val defaultBackgroundColor: Int = android.R.color.white

    //default drawable is none
    protected open val backgroundDrawableRes: Int = -1
    /**
     * Copies every extra of the launching intent, when there are any, onto the outgoing intent so
     * the target activity sees them.
     */
    open fun createIntent(): Intent {
        val intent = Intent(this, activityClass)
        this
            .intent
            ?.extras
            ?.let { intent.putExtras(it) }
        return intent
    }


    private var interstitial: BaseInters<*, *>? = null
    /**
     * Set true by dispatchOnboardingEvent once the ad is ready, has failed or does not exist;
     * goNextPage needs it before finishing on the last page.
     */
    open var autoPremium = false
    /**
     * Runs on the IO dispatcher in checkDeferredDeepLink; returning null ends that work.
     */
    protected open suspend fun getDeferredDeviceId(): String? = null

    open var nativeAd: NativeAdStyle? = null
    open var bannerAd: BannerAd? = null

    /**
     * Always false, so whether finishing is allowed on the last page depends only on autoPremium.
     */
    private val premiumOnLastPage = false

    private var deferredTimer: CountDownTimer? = null

    protected val remoteConfig: RemoteConfigRepository by lazy { RemoteConfigRepository.getInstance(this) }

    protected val viewModel: OnboardingViewModel by viewModels()
    /**
     * The local copy allows a smart cast of the mutable property. With an ad, closing it calls
     * finishOnboarding with default arguments, so user_auto_premium is false.
     */
    private fun showInterstitialThenFinish() {
        val interstitial = interstitial
        if (interstitial != null) {
            interstitial.perform(InterstitialAction.Show.One { onInterstitialClosed(this) })
            return
        }
        finishOnboarding(false, "there is no inters")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // shouldSkipOnboarding has already called finishOnboarding, so returning here skips all
        // layout and ad setup.
        if (shouldSkipOnboarding()) {
            return
        }

        RemoteConfigHelper.setPendingActivityAction { runPendingCallback(this) }

        binding = OnboardingBinding.inflate(layoutInflater)
        // The pager getter reads binding, so this has to come after inflate.
        pager.isUserInputEnabled = isUserInputEnabled

        // The background and foreground views fill their containers; a container with no view is
        // hidden so it takes no space.
        backgroundView?.let {
            binding.onboardingBg.addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } ?: run {
            binding.onboardingBg.visibility = View.GONE
        }

        foregroundView?.let {
            binding.onboardingFg.addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        } ?: run {
            binding.onboardingFg.visibility = View.GONE
        }
        val view = binding.root
        enableEdgeToEdge()

        // With edge-to-edge on, a fullscreen subclass draws under the system bars; otherwise the
        // root applies the insets as padding.
        binding.root.fitsSystemWindows = !isFullscreen

        setContentView(view)

        // -1 means no drawable; a drawable background turns the status bar black.
        if (backgroundDrawableRes != -1) {
            view.background = ContextCompat.getDrawable(this, backgroundDrawableRes)
            window.statusBarColor =
                ContextCompat.getColor(this, R.color.black)
        }
        // Fallback when no drawable was set or getDrawable returned null. For example, with the
        // defaults the background and status bar are both white.
        if (view.background == null) {
            val color = ContextCompat.getColor(this, defaultBackgroundColor)
            view.setBackgroundColor(color)
            window.statusBarColor = color
        }

        val showNative = remoteConfig.getBoolean("onboarding_native_enabled")
        val showBanner = remoteConfig.getBoolean("onboarding_banner_enabled")

        // Loading starts immediately; each state change goes to onInterstitialState, which maps it
        // to button state.
        interstitial = createInterstitial()?.apply {
            perform(
                action = InterstitialAction.Load(
                    events = InterstitialEvents(
                        loaded = "onboarding_inters_loaded",
                        failed = "onboarding_inters_failed",
                        displayed = "onboarding_inters_displayed",
                    ),
                    timeoutKey = "timeout_onboarding",
                ),
                callback = { state -> onInterstitialState(this@BaseOnboardingActivityV2, state) }
            )
        }

        //if there is no inters, i will enable the button manualy
        if (interstitial == null) {
            // Also sets autoPremium, so a last-page click goes straight to
            // showInterstitialThenFinish's no-ad branch.
            dispatchOnboardingEvent(ButtonState.ButtonStateNoInters(getBtnNextOnboardingText()))
        }

        if (showNative) nativeAd = createNativeAd()
        if (showBanner) bannerAd = createBannerAd()

        pager.setPageTransformer(pageTransformer)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        // Always enabled, so system back never closes the activity directly; on the first page it
        // only logs and defers to goPreviousPage.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.pager.currentItem == 0) {
                    Analytics.logEvent(this@BaseOnboardingActivityV2, "onboarding_back_pressed")
                    Logger.w("onboarding_back_pressed", "Onboarding")
                }
                goPreviousPage()
            }
        })
        Gate.apply {
            if (shouldShow(this@BaseOnboardingActivityV2, "onboarding")) {
                show(this@BaseOnboardingActivityV2) { }
            }
        }
        // Runs after setContentView so findViewById can see the inflated layout.
        checkBackButton()
        checkDeferredDeepLink()
    }

    /**
     * Also runs on the skipped path and on configuration changes; the two blocked flags are set
     * true on every destroy.
     */
    override fun onDestroy() {
        deferredTimer?.cancel()
        if (::binding.isInitialized) binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        ZalteTorInters.blocked = true
        ZalteTorViewAd.blocked = true
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Analytics.logEvent(this, "user_in_onboarding")
        Logger.e("user_in_onboarding", "Onboarding")
    }

    val pager: ViewPager2
        get() = binding.pager

    /**
     * For example, with clickDelay 300, a click at t=1200 after one at t=1000 gives 200 <= 300 and
     * is ignored unless on the last page. Passing shouldShowInters=false sends the last page down
     * the page-advance branch.
     */
    fun goNextPage(button: View, shouldShowInters: Boolean = true) {

        val currentItem = pager.currentItem
        val isLastPage = currentItem == pagerAdapter.itemCount - 1
        val isAutoPremium = isLastPage && (premiumOnLastPage || autoPremium)
        // ✅ Throttle check
        val now = System.currentTimeMillis()
        val isTooFast = (now - lastClickTime) <= clickDelay && !isLastPage

        if (isTooFast) {
            Logger.w("goNextPage click too fast", "Onboarding")
            return
        }

        lastClickTime = System.currentTimeMillis()
        if (isAutoPremium && shouldShowInters) {
            // Last page - show interstitial then finish
            button.isEnabled = false
            button.isActivated = false
            button.isClickable = false
            Analytics.logEvent(this, "onboarding_last_page_buton_clicked")
            Logger.e("onboarding_last_page_buton_clicked", "Onboarding")
            showInterstitialThenFinish()
        } else {
            // Not last page or autoPremium is false
            if (clickDelay != 0L) {
                // Animate to next page with delay
                pager.animateToPage(
                    targetPage = currentItem + 1,
                    duration = clickDelay
                )
            } else {
                // Instant change
                pager.setCurrentItem(currentItem + 1, true)
            }
            // The event name carries the 1-based number of the page left, so leaving page 0 logs
            // onboarding_1_buton_clicked.
            Analytics.logEvent(this, "onboarding_${currentItem + 1}_buton_clicked")
        }
    }

    /**
     * Scrolls ViewPager2's inner RecyclerView by hand, one pixel step per frame, so the duration
     * and easing can be set. For example, with width 1080 and no padding, going from page 1 to 2
     * animates 0 to 1080. The default width is taken at call time.
     */
    fun ViewPager2.animateToPage(
        targetPage: Int,
        duration: Long,
        easing: TimeInterpolator = PathInterpolator(0.8f, 0.0f, 0.35f, 1.0f),
        animationWidth: Int = width - paddingLeft - paddingRight
    ) {
        val viewPager = this
        val animator = ValueAnimator.ofInt(
            0,
            animationWidth * (targetPage - viewPager.currentItem)
        )
        // scrollBy is relative, so each frame scrolls only the difference from the previous value;
        // RTL flips the sign.
        var previousValue = 0

        // If the first child is not a RecyclerView, nothing scrolls during the animation, but
        // onAnimationEnd still sets the target page.
        val rv = viewPager.getChildAt(0) as? RecyclerView

        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val currentPxToDrag =
                (
                        if (viewPager.layoutDirection == View.LAYOUT_DIRECTION_RTL) -(currentValue - previousValue) else currentValue - previousValue
                        ).toFloat()
            rv?.scrollBy(currentPxToDrag.toInt(), 0)
            previousValue = currentValue
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                // Brings the pager's own currentItem and callbacks in line with the manual scroll;
                // the posted requestTransform runs the page transformer again after layout.
                viewPager.setCurrentItem(targetPage, true)
                viewPager.post {
                    viewPager.requestTransform()
                }
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        animator.interpolator = easing
        animator.duration = duration
        animator.start()
    }

    /**
     * Anywhere but the first page this steps back one page. On the first page it does nothing if
     * isAlive is false, and otherwise only advances PageIndexHolder when a listener is set.
     */
    protected fun goPreviousPage() = with(pager) {
        if (currentItem > 0) {
            setCurrentItem(currentItem - 1)
            return@with
        }

        if (!isAlive) {
            return@with
        }

        PageIndexHolder.pageListener?.let {
            PageIndexHolder.pageIndex += 1
            it.accept(PageIndexHolder.pageIndex)
        }
    }

    /**
     * Every state sent through here also unlocks finishing on the last page.
     */
    private fun dispatchOnboardingEvent(state: ButtonState) {
        viewModel.setButtonState(state)
        autoPremium = true
    }

    //region interstitial
    private fun onInterstitialState(activity: BaseOnboardingActivityV2, state: InterstitialState) {
        // Idle and Loading show the loading text and leave autoPremium unchanged. Ready and
        // ErrorOccurred both unlock finishing, so a failed load still lets the user finish; what
        // Show then does is up to BaseInters.
        when (state) {
            is InterstitialState.Idle,
            is InterstitialState.Loading,
              -> activity.viewModel.setButtonState(ButtonState.ButtonStateWaitForInters( activity.getString(R.string.btn_onboarding_loading)))

            is InterstitialState.Ready,
            is InterstitialState.ErrorOccurred,
              -> activity.dispatchOnboardingEvent(ButtonState.ButtonStateHasResponse(activity.getBtnNextOnboardingText()))

            else -> Unit
        }
    }

    private fun onInterstitialClosed(activity: BaseOnboardingActivityV2) {
        activity.finishOnboarding()
    }

    private fun runPendingCallback(activity: BaseOnboardingActivityV2) {
        activity.createCallback()?.invoke()
    }
    //endregion

    private fun shouldSkipOnboarding(): Boolean {
        // A missing extra or null intent gives tut = true, meaning do not skip. The reason is the
        // first failing check in order: for example, enabled with tut false and ads off gives
        // "custom intent without onboarding".
        val enabled = remoteConfig.getBoolean("onboarding_enabled")
        val intent = this.intent
        val customIntentWithoutOnBoarding = intent?.let {

            // API 33 adds the typed getSerializableExtra; older versions use the deprecated
            // untyped call and a safe cast.
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializableExtra(
                    "static_notif_ad_test",
                    ZaltetorIntroActivity.StaticNotifMode::class.java
                )
            } else {
                it.getSerializableExtra("static_notif_ad_test") as? ZaltetorIntroActivity.StaticNotifMode
            }
        }?.tut ?: true
        val adsEnabled = remoteConfig.getAdsEnabled()
        val reason: String? = when {
            !enabled -> "onboarding disabled"
            !customIntentWithoutOnBoarding -> "custom intent without onboarding"
            !adsEnabled -> "user is premium"
            else -> null
        }

        if (!enabled || !customIntentWithoutOnBoarding || !adsEnabled) {
            finishOnboarding(reason = reason)
        }

        return !enabled || !customIntentWithoutOnBoarding || !adsEnabled
    }


    private fun checkBackButton() {
        val view = binding.root
        val backButton: View? = view.findViewById(R.id.btnBack)
        // Throws only when the back button is required, btnBack is absent and isAlive holds.
        if (!isBackButtonOptional && backButton == null && isAlive) {
            throw NullPointerException("Please don't forget to add back button in your activity")
        }
    }

    private fun checkDeferredDeepLink() {
        // prepare runs on the main thread; the coroutine is tied to lifecycleScope and is
        // cancelled on destroy, and in this code it only logs the device ID.
        DeepLinkManager.prepare()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val deviceId = getDeferredDeviceId() ?: return@withContext
                Logger.d("send startPollingForTelviDex Device ID: $deviceId", "TelviDex_")
            }
        }
    }

    /**
     * Every callback forwards to notifyPageState. Scroll-state changes use pager.currentItem,
     * while onPageScrolled uses the position it is given.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            val pagerEvent = PagerEvent.PagerStateChanged(
                state = state
            )
            notifyPageState(pager.currentItem, pagerEvent)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val pagerEvent = PagerEvent.PagerPageScrolled(
                position = position,
                positionOffset = positionOffset,
                positionOffsetPixels = positionOffsetPixels
            )
            notifyPageState(position, pagerEvent)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Track if this is the first time user is seeing this page
            if (seenPages[position + 1] != true) {
                Analytics.logEvent(
                    this@BaseOnboardingActivityV2,
                    "onboarding_${position + 1}_page_seen"
                )
                Logger.e("onboarding_${position + 1}_page_seen", "Onboarding")
                seenPages[position + 1] = true
            }
            val dispatchEvent = PagerEvent.PagerPageSelected(
                position = position,
                autoPremiumEnabled = autoPremium
            )
            notifyPageState(position, dispatchEvent)

            // False only on the last page while autoPremium is still false; for example, on
            // position 2 of 3 pages with the ad loading.
            val shouldShowText = position != pagerAdapter.itemCount - 1 || autoPremium


            val newState = ButtonState.ButtonStateScrollingPage(
                getBtnNextOnboardingText(),
                autoPremium,
                shouldShowText
            )
            viewModel.setButtonState(newState)
        }
    }

    /**
     * Declared after pageChangeCallback but read only inside its callbacks, which run after
     * construction finishes.
     */
    private val seenPages = hashMapOf<Int, Boolean>()

    /**
     * Open so subclasses can change routing. An out-of-range index, or a page that is not a
     * BaseOnboardingFragment, receives nothing.
     */
    protected open fun notifyPageState(
        currentPageIndex: Int,
        pagerEvent: PagerEvent
    ) {
        Logger.d("onPageStateUpdated: state : $pagerEvent / $currentPageIndex", "Onboarding")
        val page = pagerAdapter.fragments.getOrNull(currentPageIndex)
        if (page is BaseOnboardingFragment<*>) {
            page.onStateChanged(
                position = currentPageIndex,
                state = pagerEvent
            )
        }
    }

    /**
     * Returns the text for the "Next" or "Start" button based on the current navigation state.
     *
     * This function is typically used to dynamically update the onboarding button's label.
     *
     * Behavior:
     * - Returns `btn_onboarding_start` if the current page is the last page.
     * - Returns `btn_onboarding_continue` if we are in the middle of the onboarding flow.
     * - Returns `btn_onboarding_next` otherwise, e.g. on the first onboarding page.
     *
     * @return A localized string indicating the next action (e.g., "Start", "Next", "Continue").
     */
    protected fun getBtnNextOnboardingText(): String {
        // Reads pager.currentItem at call time. With four pages: 0 gives next, 1 and 2 give
        // continue, 3 gives start; with a single page, page 0 is last and gives start.
        return when {
            isLastPage() -> getString(R.string.btn_onboarding_start)
            pager.currentItem > 0 && pager.currentItem < pagerAdapter.itemCount - 1 -> getString(
                R.string.btn_onboarding_continue
            )

            pager.currentItem > 0 -> getString(R.string.btn_onboarding_next)
            else -> getString(R.string.btn_onboarding_next)
        }
    }

    /**
     * With an empty adapter this compares against -1 and is always false.
     */
    fun isLastPage() = pager.currentItem == pagerAdapter.itemCount - 1
}
