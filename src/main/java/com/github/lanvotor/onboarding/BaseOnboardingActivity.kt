package com.github.lanvotor.onboarding

import analytics.Analytics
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
import banner.BannerAd
import callback.Callback2
import com.github.lanvotor.R
import com.github.lanvotor.helper.ZaltetorAd
import com.github.lanvotor.helper.RemoteConfigHelper
import com.github.lanvotor.helper.RemoteConfigRepository
import com.github.lanvotor.inters.ZalteTorInters
import com.github.lanvotor.intro.ZaltetorIntroActivity
import com.github.lanvotor.nativead.NativeAdStyle
import app.binding.OnboardingBinding
import deeplink.DeepLinkManager
import gate.ReadyGate
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.InterstitialInfoListener
import onboarding.BaseOnboardingFragment
import onboarding.OnboardingPagerAdapter
import util.ActivityUtils
import util.Logger

abstract class BaseOnboardingActivity : AppCompatActivity() {

    companion object

    /**
     * Interstitial shown only on the **last page** right before [finishOnboarding].
     * If provided, user cannot proceed until ad is displayed (or timeout occurs).
     */
    protected abstract fun createInterstitialAd(): ZalteTorInters?

    protected open suspend fun loadDeferredDeviceId(): String? {
        return null
    }

    /**
     * ViewPager2 transition that determines how pages animate during horizontal scrolling.
     *
     * Returned by [pageTransformerValue].
     *
     * @return [ViewPager2.PageTransformer] instance, or `null` for default swipe behavior.
     * ---
     * **FR:**
     *
     * Transition ViewPager2 qui contrôle l’animation des pages pendant le défilement horizontal.
     *
     * Renvoyée par [pageTransformerValue].
     *
     * @return une implémentation de [ViewPager2.PageTransformer], ou `null` pour un comportement par défaut.
     */
    private val pageTransformer: ViewPager2.PageTransformer? = null
    private lateinit var binding: OnboardingBinding

    /**
     * List of fragments representing each page of the onboarding flow.
     *
     * Each fragment corresponds to one step in the onboarding process.
     * The order of the list defines the page order.
     *
     * @return a list of [Fragment] instances
     * ---
     * **FR:**
     *
     * Liste des fragments représentant chaque page de l’intro Zaltetor.
     *
     * Chaque fragment correspond à une étape du processus d’onboarding.
     * L’ordre de la liste définit l’ordre de navigation des pages.
     *
     * @return une liste de [Fragment] instances
     */
    protected abstract val fragments: List<Fragment>


    /**
     * Defines the next activity to open once the onboarding is completed.
     *
     * This activity class will be launched when [finishOnboarding] is called.
     *
     * @return the target [Activity] class.
     * ---
     * **FR:**
     * Définit l’activité suivante à ouvrir une fois l’onboarding terminé.
     *
     * Cette classe d’activité sera lancée lors de l’appel à [finishOnboarding].
     *
     * @return la classe [Activity] cible à ouvrir après l’onboarding.
     */
    protected abstract val nextActivityClass: Class<out Activity>

    protected open fun onPageStateUpdated(position: Int, state: PagerEvent) {
        Logger.debug("onPageStateUpdated: state : $state / $position", "Onboarding")

        // Positions outside the list are ignored. Only BaseOnboardingFragment pages receive pager
        // events.
        val fragment = fragments.getOrNull(position)
        when (fragment) {
            is BaseOnboardingFragment<*> -> fragment.onStateChanged(position, state)
            // tu peux gérer d'autres types de fragments si nécessaire
        }
    }

    /**
     * Scrolls the [ViewPager2] to the target page using a custom [TimeInterpolator] and duration.
     *
     * Optionally allows faking the scroll width for parallax effects or fine-tuned transitions.
     *
     * @param pager The target [ViewPager2].
     * @param page The 0-indexed target page.
     * @param duration Animation duration in milliseconds.
     * @param timeInterpolator Easing curve. Default: [PathInterpolator] (0.8, 0.0, 0.35, 1.0)
     * @param fakeScrollWidth Optional width override for simulating a larger track. Defaults to actual page width.
     * ---
     * **FR:**
     *
     * Défile vers la page cible dans le [ViewPager2] avec une courbe de rythme ([TimeInterpolator]) personnalisée.
     *
     * Vous pouvez simuler une largeur de défilement pour des effets de parallaxe.
     *
     * @param pager Le [ViewPager2] cible.
     * @param page Page cible (0-indexée).
     * @param duration Durée de l’animation en ms.
     * @param timeInterpolator Courbe d’animation. Défaut : [PathInterpolator] (0.8, 0.0, 0.35, 1.0)
     * @param fakeScrollWidth Largeur simulée du défilement. Par défaut : largeur réelle.
     */
    fun scrollToPage(
        pager: ViewPager2,
        page: Int,
        duration: Long,
        timeInterpolator: TimeInterpolator = PathInterpolator(0.8f, 0f, 0.35f, 1f),
        fakeScrollWidth: Int = pager.width - pager.paddingLeft - pager.paddingRight
    ) {

        // The animator runs from 0 to the full distance in pixels. For example, a 1080 px wide
        // pager with no padding going from page 1 to page 3 animates 0 to 2160. Going backwards
        // gives a negative target.
        val animator = ValueAnimator.ofInt(0, fakeScrollWidth * (page - pager.currentItem))
        val last = Ref.IntRef()
        // ViewPager2 hosts its pages in a RecyclerView as its first child. If that cast fails,
        // view is null, no frames are scrolled, and only the setCurrentItem at the end moves the
        // pager.
        val childAt = pager.getChildAt(0)
        val view = childAt as? RecyclerView

        animator.addUpdateListener { valueAnimator ->
            applyAnimatedScroll(pager, last, view, valueAnimator)
        }

        animator.addListener(PageAnimatorListener(pager, page))
        animator.interpolator = timeInterpolator
        animator.duration = duration
        animator.start()
    }

    private fun applyAnimatedScroll(
        pager: ViewPager2,
        lastValue: Ref.IntRef,
        view: RecyclerView?,
        valueAnimator: ValueAnimator
    ) {
        val intValue = valueAnimator.animatedValue as Int
        // Only the change since the previous frame is scrolled. lastValue keeps the running total
        // between frames. In RTL layouts the sign is flipped, so a positive target still moves
        // toward the higher page index.
        val delta = if (pager.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            -1f * (intValue - lastValue.element)
        } else {
            (intValue - lastValue.element).toFloat()
        }
        view?.scrollBy(delta.toInt(), 0)
        lastValue.element = intValue
    }

    /**
     * Set once a button state has been dispatched; on the last page it lets the
     * next button finish the onboarding.
     */
    private var dismissOnLastPage: Boolean = false

    /**
     * Sets whether the next button may finish the onboarding on the last page.
     * @param value true to allow finishing from the last page
     */
    open fun setDismissOnLastPage(value: Boolean) {
        this.dismissOnLastPage = value
    }

    /**
     * Creates the banner ad used during onboarding.
     *
     * Only called when `onboarding_banner_enabled` is on.
     *
     * @return a [BannerAd] instance, or null if no banner should be shown.
     */
    protected open fun createBannerAd(): BannerAd? = null
    private var bannerAd: BannerAd? = null
    open fun setBannerAd(bannerAd: BannerAd?) {
        this.bannerAd = bannerAd
    }

    /**
     * Creates the [com.github.lanvotor.nativead.NativeAdStyle] to be used as a native ad view.
     *
     * Only called when `onboarding_native_enabled` is on.
     *
     * @return A [com.github.lanvotor.nativead.NativeAdStyle] instance, or null if no native ad should be shown.
     * ---
     * **FR:**
     * Crée un [NativeAdStyle] à afficher comme annonce native personnalisée.
     *
     * Appelé uniquement si `onboarding_native_enabled` est actif.
     *
     * @return Une instance de [NativeAdStyle], ou null si aucune annonce native ne doit être affichée.
     */
    protected open fun createNativeAd(): NativeAdStyle? = null
    private var nativeAd: NativeAdStyle? = null
    open fun setNativeAd(nativeAd: NativeAdStyle?) {
        this.nativeAd = nativeAd
    }


    private fun checkDeferredDeepLink() {
        DeepLinkManager.prepare()
        // The device ID is loaded on the IO dispatcher inside lifecycleScope, so the work is
        // cancelled with the activity. A null ID logs nothing.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val deviceId = loadDeferredDeviceId()
                deviceId?.let { Logger.debug("send startPollingForTelviDex Device ID: $it", "TelviDex_") }
            }
        }
    }

    fun onNextClicked(
        button: View,
        hasInters: Boolean,
    ) {
        val currentItemIndex = binding.pager.currentItem
        // timeOut is true on the last page once the countdown has finished. isLastPage is true on
        // the last page once any button state has been dispatched. Either one, together with
        // hasInters, leads to the interstitial-then-finish path.
        val timeOut = currentItemIndex == pagerAdapter.itemCount - 1 && countdownFinished
        val isLastPage = currentItemIndex == pagerAdapter.itemCount - 1 && isDismissOnLastPage

        // Taps closer together than clickDebounceMillisValue are dropped, except on the last page,
        // which is never debounced. With the default of 0, only taps in the same millisecond are
        // dropped.
        if (System.currentTimeMillis() - lastClickTime > clickDebounceMillisValue
            || currentItemIndex == pagerAdapter.itemCount - 1
        ) {
            lastClickTime = System.currentTimeMillis()
            if ((timeOut || isLastPage) && hasInters) {
                // The button is disabled before the ad is requested, so repeated taps cannot start
                // a second interstitial or finish twice.
                button.isEnabled = false
                button.isActivated = false
                button.isClickable = false

                Analytics.logEvent(this, "onboarding_last_page_buton_clicked")
                Logger.event("onboarding_last_page_buton_clicked", "Onboarding")
                showInterstitialBeforeFinish()
            } else {
                // The debounce duration doubles as the scroll animation length. At 0, the pager's
                // own smooth scroll is used instead.
                if (clickDebounceMillisValue != 0L) {
                    scrollToPage(
                        binding.pager,
                        currentItemIndex + 1,
                        clickDebounceMillisValue
                    )
                } else {
                    binding.pager.setCurrentItem(currentItemIndex + 1, true)
                }

                // The event name uses the 1-based page number, so a tap on index 0 logs
                // onboarding_1_buton_clicked.
                Analytics.logEvent(this, "onboarding_${currentItemIndex + 1}_buton_clicked")
            }
        } else {
            Logger.warn("goNextPage click too fast", "Onboarding")
        }
    }

    /**
     * Navigates to the previous page.
     *
     * - If the current page is not the first one, it scrolls to the previous item.
     * - If it is the first page, the callback in [TelviDexState] may be notified
     *   with an increased counter.
     */
    protected fun goToPreviousPage() {
        val currentItem = binding.pager.currentItem
        if (currentItem > 0) {
            binding.pager.setCurrentItem(currentItem - 1)
        } else if (ActivityUtils.isDebuggable(this)) {
            val callback = TelviDexState.callback
            if (callback != null) {
                TelviDexState.counter++
                callback.accept(TelviDexState.counter)
            }
        }
    }

    /**
     * This is lazy because the activity is not usable as a Context while its properties are being
     * initialized. The first access happens in onCreate.
     */
    protected val config: RemoteConfigRepository by lazy {
        RemoteConfigRepository.getInstance(this)
    }

    private val viewModel: OnboardingViewModel by viewModels()

    /**
     * Flags set on the intent that opens the next activity.
     *
     * @return Combined flags value (Default: CLEAR_TOP | CLEAR_TASK).
     */
    protected open val intentFlagsValue
        get() = intentFlags

    /**
     * This is a process-wide singleton, so the counter and callback outlive any single activity
     * instance.
     */
    object TelviDexState {
        var counter: Int = 0
        var callback: Callback2<Int>? = null

        /** [listener] gets the counter each time it grows. */
        fun observe(listener: Callback2<Int>) {
            callback = listener
        }
    }

    /**
     * Resource ID for background drawable. Default: -1 (no background drawable).
     *
     * Useful when using XML-based gradients or shapes.
     *
     * @return Drawable resource ID or -1 to skip.
     */
    protected open val backgroundDrawableResValue
        get() = backgroundDrawableRes

    /**
     * Resource ID for background color.
     *
     * @return Color resource ID. Default: [android.R.color.white].
     */

    protected open val backgroundColorResValue
        get() = backgroundColorRes
    protected val viewModelValue
        get() = viewModel

    open val isDismissOnLastPage
        get() = dismissOnLastPage

    /**
     * @return The [ViewPager2.PageTransformer] used for page transitions,
     * or `null` to use the default swipe behavior.
     *
     * FR:
     *
     * @return Le [ViewPager2.PageTransformer] utilisé pour les transitions de pages,
     * ou `null` pour conserver le comportement de swipe par défaut.
     */
    open val pageTransformerValue
        get() = pageTransformer

    /**
     * Whether the content is drawn behind the system bars (fitsSystemWindows off).
     *
     * @return true for fullscreen mode, false otherwise. Default: false.
     */
    protected open val isFullScreen
        get() = fullScreen
    /**
     * Background view shown behind the page content.
     *
     * @return Full-screen View or `null`.
     */
    protected open val backgroundViewValue
        get() = backgroundView

    /**
     * Foreground view shown above the onboarding content.
     * Typically includes overlays or branding logos.
     *
     * @return Foreground View or `null`.
     */

    protected open val foreground
        get() = foregroundView

    /**
     * Whether the back button is hidden intentionally (e.g. custom flows).
     *
     * @return true to disable strict back button requirement
     */
    protected open val isBackButtonOptional
        get() = backButtonOptional

    private fun verifyBackButton() {
        val rootView = binding.root
        val view: View? = rootView.findViewById(R.id.btnBack)

        // This check only runs in debuggable builds, where a layout without btnBack fails fast
        // unless the back button is declared optional.
        if (!isBackButtonOptional && view == null && ActivityUtils.isDebuggable(this)) {
            throw NullPointerException("Please don't forget to add back button in your activity")
        }
    }

    /**
     * Callback handed to [RemoteConfigHelper] when the screen is created.
     *
     * @return A function to run, or null.
     */
    protected open fun createOnFinishCallback(): (() -> Unit)? = null

    private fun finishAfterInterstitial(activity: BaseOnboardingActivity) {
        activity.finishOnboarding()
    }

    private fun invokeOnFinish(activity: BaseOnboardingActivity) {
        val function = activity.createOnFinishCallback()
        function?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before the layout is inflated and before any ad is created. When it reports a
        // skip, nothing else in onCreate runs.
        if (shouldSkipOnboarding()) return

        RemoteConfigHelper.addCallback { invokeOnFinish(this) }

        binding = OnboardingBinding.inflate(layoutInflater)
        binding.pager.isUserInputEnabled = isUserInputEnabled

        // Inject optional background view if provided
        backgroundViewValue?.let {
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

        // Inject optional foreground view if provided
        foreground?.let {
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

        val rootView: View = binding.root
        // Edge-to-edge is enabled before the content is set. fitsSystemWindows then decides
        // whether the content avoids the system bars.
        enableEdgeToEdge()
        binding.root.fitsSystemWindows = !isFullScreen
        setContentView(rootView)

        // Apply background resource or fallback to color
        val hasBackgroundDrawable = backgroundDrawableResValue != -1
        // A background drawable takes precedence and uses a black status bar. The color fallback
        // below applies when no drawable is set or it resolves to null, and it also colors the
        // status bar.
        if (hasBackgroundDrawable) {
            rootView.background = ContextCompat.getDrawable(this, backgroundDrawableResValue)
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }

        if (rootView.background == null) {
            val backgroundColor = ContextCompat.getColor(this, backgroundColorResValue)
            rootView.setBackgroundColor(backgroundColor)
            window.statusBarColor = backgroundColor
        }

        val hasInters = config.getBoolean("onboarding_inters_enabled")
        val hasNative = config.getBoolean("onboarding_native_enabled")
        val hasBanner = config.getBoolean("onboarding_banner_enabled")

        if (hasInters) {
            interstitialAd = createInterstitialAd()?.apply {
                this.setReloadAfterShowInters(false)
            }
        }

        if (hasNative) {
            setNativeAd(createNativeAd())
        }

        if (hasBanner) {
            setBannerAd(createBannerAd())
        }

        // Without an interstitial, the no-inters state is dispatched right away, which also allows
        // finishing from the last page. Otherwise the countdown decides when the button becomes
        // usable.
        if (interstitialAd == null) {
            dispatchEvent(ButtonState.ButtonStateNoInters(nextButtonText))
        } else {
            startCountdown()
        }

        // Any load response, whether successful or not, dispatches a state and so unlocks
        // finishing from the last page.
        interstitialAd?.setIntersInfoListener(object : InterstitialInfoListener {
            override fun onInfo(loaded: Boolean) {
                dispatchEvent(ButtonState.ButtonStateHasResponse(nextButtonText))
            }
        })

        // The pager getter reads binding, so this must run after the binding is inflated.
        pager.setPageTransformer(pageTransformerValue)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The back-pressed analytics event fires only on the first page. Below that,
                    // back moves to the previous page and never closes the activity.
                    if (binding.pager.currentItem == 0) {
                        Analytics.logEvent(this@BaseOnboardingActivity, "onboarding_back_pressed")
                        Logger.warn("onboarding_back_pressed", "Onboarding")
                    }
                    goToPreviousPage()
                }
            })

        if (ReadyGate.shouldShow(this, "onboarding")) {
            ReadyGate.show(this) { }
        }

        verifyBackButton()
        checkDeferredDeepLink()
    }

    /**
     * Adapter holding the onboarding [fragments].
     */
    private val pagerAdapterProvider: OnboardingPagerAdapter by lazy {
        OnboardingPagerAdapter(this, fragments)
    }

    val pager: ViewPager2
        get() = binding.pager
    private fun startCountdown() {
        // get timeout for inters
        val currentTimeout = interstitialAd?.getCurrentTimeout() ?: ZalteTorInters.DEFAULT_TIMEOUT
        val intersEnabled = config.getBoolean("onboarding_inters_enabled")

        countDownTimer = OnboardingCountdownTimer(currentTimeout, this, intersEnabled)
        countDownTimer?.start()
    }

    /**
     * Returns the label for the "Next" button based on current page index.
     *
     * Automatically resolves text using localized resources:
     * - Default: "Next"
     * - Middle pages: "Continue"
     * - Last page: "Start"
     *
     * @return Localized string representing the next button action.
     */
    protected val nextButtonText: String
        get() = if (isLastPage) {
            getString(R.string.btn_onboarding_start)
        } else {
            if (binding.pager.currentItem > 0) {
                if (binding.pager.currentItem < pagerAdapter.itemCount - 1)
                    getString(R.string.btn_onboarding_continue)
                else
                    getString(R.string.btn_onboarding_next)
            } else {
                getString(R.string.btn_onboarding_next)
            }
        }

    /**
     * Forwards pager events to the pages, tracks seen pages and
     * updates the button state.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            val pagerStateChanged = PagerEvent.PagerStateChanged(state)
            onPageStateUpdated(pager.currentItem, pagerStateChanged)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val pagerScrolled = PagerEvent.PagerPageScrolled(position, positionOffset, positionOffsetPixels)
            onPageStateUpdated(position, pagerScrolled)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Track when a new page is seen
            if (pageSeenFlags[position + 1] != true) {
                Analytics.logEvent(this@BaseOnboardingActivity, "onboarding_${position + 1}_page_seen")
                Logger.event("onboarding_${position + 1}_page_seen", "Onboarding")

                pageSeenFlags[position + 1] = true
            }

            // Notify listeners about page selection
            val pagerPageSelected = PagerEvent.PagerPageSelected(position, isDismissOnLastPage)
            onPageStateUpdated(position, pagerPageSelected)

            // On the last page, 'Next' is enabled only once isDismissOnLastPage is set
            val isEnbabledNextAtLastPage = if (position == fragments.size - 1) isDismissOnLastPage else true
            viewModel.setButtonState(
                ButtonState.ButtonStateScrollingPage(
                    nextButtonText,
                    isDismissOnLastPage,
                    isEnbabledNextAtLastPage
                )
            )
        }
    }

    private val pagerAdapter: OnboardingPagerAdapter
        get() = pagerAdapterProvider

    /**
     * Timestamp of the last page transition to prevent rapid clicks.
     * Used to debounce button actions.
     */
    private var lastClickTime = 0L


    /**
     * Duration used to debounce button taps, also used as the scroll
     * animation duration. Set to 0 to disable both.
     */

    open val clickDebounceMillisValue
        get() = clickDebounceMillis

    /**
     * Optional interstitial ad.
     * This ad is shown only on last page before finishing onboarding.
     *
     * @return [ZalteTorInters] instance or null if not used.
     */
    private var interstitialAd: ZalteTorInters? = null

    /**
     * Enables or disables user swipe gesture on the ViewPager2.
     * Default: `false`.
     */
    protected open val isUserInputEnabled = false

    /**
     * Checks whether onboarding should be shown:
     * - `onboarding_enabled` from remote config (must be true)
     * - the static notification mode in the intent, if any, allows onboarding
     * - user is not premium
     *
     * If any check fails, [finishOnboarding] is called.
     *
     * @return `true` when any check fails.
     */
    private fun shouldSkipOnboarding(): Boolean {
        val onboardingEnabled: Boolean = config.getBoolean("onboarding_enabled")

        val staticNotifMode = intent?.let { launchIntent ->
            if (Build.VERSION.SDK_INT >= 33) {
                launchIntent.getSerializableExtra(
                    "static_notif_ad_test",
                    ZaltetorIntroActivity.StaticNotifMode::class.java
                )
            } else {
                launchIntent.getSerializableExtra("static_notif_ad_test") as? ZaltetorIntroActivity.StaticNotifMode
            }
        }
        // With no static_notif_ad_test extra, onboarding is treated as allowed.
        val isTutor = staticNotifMode?.tut ?: true
        // shouldShow is true when the user is premium, and in that case onboarding is finished at
        // once.
        val shouldShow: Boolean = !config.isNotPremium()

        // The reason is chosen in the same order as the checks. Only the first failing check is
        // logged.
        val reason = if (!onboardingEnabled) {
            "onboarding disabled"
        } else if (!isTutor) {
            "custom intent without onboarding"
        } else if (shouldShow) {
            "user is premium"
        } else {
            null
        }

        if (!onboardingEnabled || !isTutor || shouldShow) {
            finishOnboarding(reason = reason)
        }

        return !onboardingEnabled || !isTutor || shouldShow
    }

    /**
     * Called when the onboarding is completed and user proceeds to the next screen.
     */
    fun finishOnboarding(
        userAutoPremium: Boolean = false,
        reason: String? = null
    ) {
        Analytics.logEvent(this, "user_dismissed_onboarding")
        Logger.event("user_dismissed_onboarding", "Onboarding")

        reason?.let { Logger.info("finishing onboarding..., because $it", "Onboarding") }

        val mainIntent = createResultIntent().apply {
            flags = intentFlagsValue
            // This is added after the launch extras are copied, so it overrides any incoming
            // user_auto_premium value.
            putExtra("user_auto_premium", userAutoPremium)
        }

        startActivity(mainIntent)
        finish()
    }


    open fun createResultIntent(): Intent {
        val mainIntent = Intent(this, nextActivityClass)

        // All extras from the launching intent are passed on to the next activity.
        intent?.extras?.let(mainIntent::putExtras)

        return mainIntent
    }

    override fun onDestroy() {
        // The countdown is cancelled first so no tick runs during teardown.
        countDownTimer?.cancel()
        if (::binding.isInitialized) {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        }

        // Ad display is switched back on globally before the activity is destroyed.
        ZalteTorInters.setEnabled(true)
        ZaltetorAd.setEnabled(true)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        Analytics.logEvent(this, "user_in_onboarding")
        Logger.event("user_in_onboarding", "Onboarding")
    }

    val isLastPage: Boolean
        get() = binding.pager.currentItem == pagerAdapter.itemCount - 1

    /**
     * Shows interstitial ad **only on last page** before finishing onboarding.
     * If there is no ad, finish immediately.
     */
    private fun showInterstitialBeforeFinish() {
        val ad = interstitialAd
        if (ad != null) {
            ad.displayOne({ finishAfterInterstitial(this) }, "onboarding_inters")
        } else {
            finishOnboarding(reason = "there is no inters")
        }
    }

    // === DEFAULT VALUES ===
    private val intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    private val backgroundColorRes = android.R.color.white
    private val backgroundDrawableRes = -1
    private val pageSeenFlags = HashMap<Int, Boolean>()

    /**
     * Internal CountDownTimer that updates the next button state while
     * waiting for the interstitial.
     *
     * - Triggers `onFinish()` after timeout.
     */
    private inner class OnboardingCountdownTimer(
        timeout: Long,
        private val activityRef: BaseOnboardingActivity,
        private val enabledInters: Boolean
    ) : CountDownTimer(timeout, 200) {
        override fun onFinish() {
            // The timer can outlive the activity, so each callback first checks that the activity
            // is still alive before touching views or the view model.
            if (!ActivityUtils.isAlive(activityRef)) return
            dispatchEvent(ButtonState.ButtonStateTimeout(nextButtonText))
            countdownFinished = true
            Logger.info("onboarding countdown finished", "Onboarding")
        }

        override fun onTick(millisUntilFinished: Long) {
            if (!ActivityUtils.isAlive(activityRef)) return
            if (interstitialAd == null || !this.enabledInters) {
                dispatchEvent(ButtonState.ButtonStateNoInters(nextButtonText))
            }

            // Once a button state has been dispatched, the countdown ends early. onFinish marks
            // countdownFinished and posts the timeout state, and cancel stops further ticks.
            if (activityRef.isDismissOnLastPage) {
                onFinish()
                cancel()
                return
            }

            // Truncates to whole seconds, so 14850 ms remaining logs "14".
            val string =
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()

            // While waiting for the interstitial, the last page shows the loading label on every
            // 200 ms tick.
            if (pagerAdapter.itemCount - 1 == binding.pager.currentItem) {
                viewModel.setButtonState(
                    ButtonState.ButtonStateWaitForInters(
                        getString(R.string.btn_onboarding_loading)
                    )
                )
            }
            Logger.event("onboarding countdown : $string", "Onboarding")
        }
    }

    private var foregroundView: View? = null
    private var backgroundView: View? = null
    private var backButtonOptional: Boolean = false
    private var fullScreen: Boolean = false
    private var countdownFinished: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    private var clickDebounceMillis: Long = 0L

    /**
     * Every button state sent through here also sets dismissOnLastPage to true. So the first state
     * dispatched (no interstitial, ad response, timeout) is what lets the last-page Next button
     * finish the onboarding.
     */
    private fun sendEvent(event: ButtonState) {
        viewModelValue.setButtonState(event)
        setDismissOnLastPage(true)
    }

    private fun dispatchEvent(event: ButtonState) {
        sendEvent(event)
    }

    private class PageAnimatorListener(
        private val pager: ViewPager2,
        private val page: Int
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // After the manual scroll, the pager's current item is set to the target page so that
            // currentItem and the page callbacks match what is on screen.
            pager.setCurrentItem(page, true)
            pager.post { pager.requestTransform() }
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }
}
