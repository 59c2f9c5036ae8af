/*
 * MainActivity hosts the navigation graph under a custom four-tab bottom bar and starts the app's
 * feature screens: Talk with AI, the hidden messenger, the keyboard and voice translate. In
 * onCreate the layout is inflated and the activity registers as a destination listener. It then
 * hides the navigation bar, starts observing settings, builds the app-open ad on a fresh start
 * only, and wires the tab clicks. Each destination change records the current id and repaints the
 * navbar. Tab clicks go through showRateThen, which runs the navigation from the rate dialog's
 * listener, either directly or after an interstitial. The settings observer applies the locale on
 * every emission, and it runs the paywall and language-pair check once per ViewModel.
 */
package com.belvenex.learnandspeak.android2023.activities

import app.practice.ActivityCallbackHub
import adconfig.AdConfig
import adconfig.AdType
import adformat.AdOptions
import ads.manager.AdController
import ads.manager.AdEnableKeys
import admanager.AdUnitHelper
import admanager.initAds
import admanager.showInterstitial
import analytics.Analytics
import analyticsconfig.AnalyticsConfig
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import ads.AppOpenAd
import callback.Callback2
import com.example.talk_with_ai.TalkWithAiActivity
import com.example.talk_with_ai.utils.BaseAssistantInfo
import com.github.lanvotor.helper.RemoteConfigRepository
import com.ixrimex.HiddenMessengerActivity
import com.lantavel.KeyboardActivity
import com.belvenex.learnandspeak.android2023.model.Languages
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.rallelix.SpeechMainActivity
import app.databinding2.ActivityMainBinding
import dispatch.UiDispatcher
import app.helpers.NotificationTracker
import app.helpers.RateDialog
import app.helpers.isFirstSession
import app.helpers.markSessionStarted
import app.ads.interstitial.InterstitialEvents
import app.ads.interstitial.InterstitialLoadConfig
import app.languages.LanguagePairDialog
import app.translate.EdgeConfig
import app.paywall.showPaywallWithAds
import app.resources2.DrawableIds
import app.resources2.RColor
import app.resources2.ViewIds
import app.keyboard.talk.TalkWithAiPanel
import app.ui.base.BaseBindingDialogFragment
import app.ui.base.SettingsViewModel
import voicetranslate.VoiceTranslateConfig
import java.util.Locale

/**
 * Implements the navigation, native-ad, ad and dismiss callbacks itself, so it passes `this` as
 * the listener into the feature configs it builds for the keyboard, messenger, voice translate and
 * Talk with AI screens.
 */
class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener, AdController.NativeListener,
    BaseBindingDialogFragment.DismissListener, AdController.AdListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set only by setupInterstitial, which runs only when savedInstanceState is null, so after a
     * recreation this stays null.
     */
    var interstitial: AppOpenAd? = null
        private set

    /**
     * Lazy because the NavHostFragment exists only after setContentView; the first access is in
     * onCreate after the layout is set.
     */
    private val navController: NavController by lazy {
        findNavController(this)
    }
    private val viewModel: SettingsViewModel by viewModels()

    private lateinit var adHelper: RemoteConfigRepository
    private var userSettings : UserSettings? = null

    /**
     * Stays -1 until the first destination callback; the tab click handlers compare against it to
     * ignore taps on the tab already shown.
     */
    private var currentFragmentId = -1

    // Opens the AI lessons tab when a lesson started from here reports completion.
    private val lessonResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val isCompleted = data?.getBooleanExtra("EXTRA_LESSON_COMPLETED", false) ?: false
            if (isCompleted) {

                // Popping to nav_home without removing it keeps home at the bottom of the back
                // stack, so Back from the lessons tab returns home.
                navController.navigate(
                    ViewIds.belsaZaFragment,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(ViewIds.nav_home, false)
                        .build()
                )
            }
        }
    }

    /**
     * The unchecked cast fails if the nav_host_fragment_content_main container holds no
     * NavHostFragment.
     */
    private fun findNavController(activity: MainActivity): NavController {
        val navHostFragment = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_content_main) as NavHostFragment
        return navHostFragment.navController
    }
    /**
     * initAds runs before the ad is built. The ad is set to show on resume, and the listed
     * activities are excluded from that. The three strings given to InterstitialEvents name the
     * loaded, failed and displayed events.
     */
    private fun setupInterstitial() {
        initAds()
        val appOpenAd = AppOpenAd(this)
            .setLoadConfig(
                InterstitialLoadConfig(
                    "YOUR_AD_UNIT_ID",
                    "on_resume_enabled",
                )
            )
            .setDisplayMode(AdOptions.DisplayMode.ON_RESUME)
            .setAdUnitHelper(AdUnitHelper.create(this))

        interstitial = appOpenAd.excludeActivities(
            listOf(
                MainActivity::class.java,
                TalkWithAiActivity::class.java,
                HiddenMessengerActivity::class.java,
                SpeechMainActivity::class.java,
            ),
            InterstitialEvents(
                "on_resume_loaded",
                "on_resume_failed",
                "on_resume_displayed",
            ),
        )
    }

    /**
     * Returns every tab to its unselected icon, text colour and hidden indicator. INVISIBLE rather
     * than GONE keeps each indicator's space, so the tabs do not shift when the selection moves.
     */
    private fun resetNavbarSelection() {
        binding.navbar.ivNavbarHomeIndicator.visibility = View.INVISIBLE
        binding.navbar.ivNavbarBelsaZaIndicator.visibility = View.INVISIBLE
        binding.navbar.ivNavbarPracticeIndicator.visibility = View.INVISIBLE
        binding.navbar.ivNavbarSettingsIndicator.visibility = View.INVISIBLE

        binding.navbar.ivNavbarHome.setImageResource(DrawableIds.navbar_home_unselected)
        binding.navbar.ivNavbarBelsaZa.setImageResource(DrawableIds.navbar_ai_lessons_unselected)
        binding.navbar.ivNavbarPractice.setImageResource(DrawableIds.navbar_practice_unselected)
        binding.navbar.ivNavbarSettings.setImageResource(DrawableIds.navbar_settings_unselected)

        binding.navbar.tvNavbarHome.setTextColor(ContextCompat.getColor(this, RColor.navbar_unselected_item))
        binding.navbar.tvNavbarBelsaZa.setTextColor(ContextCompat.getColor(this, RColor.navbar_unselected_item))
        binding.navbar.tvNavbarPractice.setTextColor(ContextCompat.getColor(this, RColor.navbar_unselected_item))
        binding.navbar.tvNavbarSettings.setTextColor(ContextCompat.getColor(this, RColor.navbar_unselected_item))
    }

    /**
     * isReady lives on the ViewModel, so the startup branch runs once per ViewModel rather than
     * once per emission. The null-bundle check also skips it after a recreation. On the first
     * session it goes straight to the registration check; otherwise the "app_open" paywall is
     * shown first and the check runs from its callback.
     */
    private fun observeSettings(savedInstanceState: Bundle?) {
        viewModel.settings.observe(this) { settings ->
            userSettings = settings
            // A null emission still replaces userSettings but leaves the current locale in place.
            settings?.let { applyLocale(it.srcLng) }
            if (!viewModel.isReady) {
                viewModel.isReady = true
                if (savedInstanceState == null) {
                    if (isFirstSession) {
                        markSessionStarted()
                        runRegistrationCheck(settings)
                    } else {
                        this.showPaywallWithAds("app_open") {
                            runRegistrationCheck(settings)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each code falls back to the device language when no settings are stored; on a device set to
     * "fr" with no settings, both sides resolve to the language for "fr". The picker is shown only
     * while registryCompleted is false. The flag is set and saved right after the picker is shown,
     * without waiting for a choice.
     */
    private fun runRegistrationCheck(userSettings: UserSettings?) {
        val targetLangCode = this.userSettings?.targetLng ?: Locale.getDefault().language
        val targetLang = Languages.findLanguage(targetLangCode)
        val sourceLangCode = this.userSettings?.srcLng ?: Locale.getDefault().language
        val sourceLang = Languages.findLanguage(sourceLangCode)
        UiDispatcher.post(this) {
            userSettings?.let {
                if (!it.registryCompleted) {
                    LanguagePairDialog(this)
                        .showPicker(
                            sourceLang,
                            targetLang,
                            { newTargetLang ->
                                viewModel.setLanguage(true, newTargetLang.code)
                            },
                            { newSourceLang ->
                                viewModel.setLanguage(false, newSourceLang.code)
                            },
                        )

                    it.registryCompleted = true
                    viewModel.saveSettings(it)
                }
            }
        }
    }

    /**
     * Uses the "inters_enabled" and "native_enabled" keys with an empty middle key, and switches
     * the ad type to BANNER before starting KeyboardActivity with this config.
     */
    private fun openKeyboardBanner() {
        val keyboardConfig = AdConfig(
            this,
            AdEnableKeys("inters_enabled", "", "native_enabled"),
            this,
            null,
            null,
        )
        keyboardConfig.setAdType(AdType.BANNER)
        KeyboardActivity.start(this, keyboardConfig)
    }

    /**
     * All four handlers follow the same pattern: they do nothing when their tab is already
     * current. Otherwise they hand the navigation to showRateThen with a per-tab tag. Each
     * navigation pops back to nav_home and keeps it, so only tabs above home are cleared.
     */
    private fun setupNavbarClicks() {
        binding.navbar.llHome.setOnClickListener {
            if (currentFragmentId == ViewIds.nav_home) return@setOnClickListener
            showRateThen({
                navController.navigate(
                    ViewIds.nav_home, null, NavOptions.Builder()
                        .setPopUpTo(ViewIds.nav_home, false).build()
                )
            }, "home_bottom_home")
        }
        binding.navbar.llBelsaZa.setOnClickListener {
            if (currentFragmentId == ViewIds.belsaZaFragment) return@setOnClickListener
            showRateThen({
                navController.navigate(
                    ViewIds.belsaZaFragment, null, NavOptions.Builder()
                        .setPopUpTo(ViewIds.nav_home, false).build()
                )
            }, "home_bottom_ai_lessons")
        }
        binding.navbar.llPractice.setOnClickListener {
            if (currentFragmentId == ViewIds.practiceFragment) return@setOnClickListener
            showRateThen({
                navController.navigate(
                    ViewIds.practiceFragment, null, NavOptions.Builder()
                        .setPopUpTo(ViewIds.nav_home, false).build()
                )
            }, "home_bottom_practice")
        }
        binding.navbar.llSettings.setOnClickListener {
            if (currentFragmentId == ViewIds.settingsFragment) return@setOnClickListener
            showRateThen({
                navController.navigate(
                    ViewIds.settingsFragment, null, NavOptions.Builder()
                        .setPopUpTo(ViewIds.nav_home, false).build()
                )
            }, "home_bottom_settings")
        }
    }

    /**
     * The navbar is hidden only on startPracticeFragment. For the four tab destinations the bar is
     * reset and then one tab is highlighted. Any other destination leaves the previous highlight
     * as it was.
     */
    private fun updateNavbarForFragment(fragmentId: Int) {
        binding.navbar.root.visibility =
            if (fragmentId == ViewIds.startPracticeFragment) View.GONE
            else View.VISIBLE

        when (fragmentId) {
            ViewIds.nav_home -> {
                resetNavbarSelection()
                binding.navbar.ivNavbarHome.setImageResource(DrawableIds.navbar_home_selected)
                binding.navbar.tvNavbarHome.setTextColor(ContextCompat.getColor(this, RColor.navbar_selected_item))
                binding.navbar.ivNavbarHomeIndicator.visibility = View.VISIBLE
            }
            ViewIds.belsaZaFragment -> {
                resetNavbarSelection()
                binding.navbar.ivNavbarBelsaZa.setImageResource(DrawableIds.navbar_ai_lessons_selected)
                binding.navbar.tvNavbarBelsaZa.setTextColor(ContextCompat.getColor(this, RColor.navbar_selected_item))
                binding.navbar.ivNavbarBelsaZaIndicator.visibility = View.VISIBLE
            }
            ViewIds.practiceFragment -> {
                resetNavbarSelection()
                binding.navbar.ivNavbarPractice.setImageResource(DrawableIds.navbar_practice_selected)
                binding.navbar.tvNavbarPractice.setTextColor(ContextCompat.getColor(this, RColor.navbar_selected_item))
                binding.navbar.ivNavbarPracticeIndicator.visibility = View.VISIBLE
            }
            ViewIds.settingsFragment -> {
                resetNavbarSelection()
                binding.navbar.ivNavbarSettings.setImageResource(DrawableIds.navbar_settings_selected)
                binding.navbar.tvNavbarSettings.setTextColor(ContextCompat.getColor(this, RColor.navbar_selected_item))
                binding.navbar.ivNavbarSettingsIndicator.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Changes both the process-wide default Locale and this activity's resource configuration, so
     * later calls to Locale.getDefault() in this class return the chosen language.
     */
    private fun applyLocale(langCode: String) {
        val config = resources.configuration
        val locale = Locale(langCode)
        Locale.setDefault(locale)
        config.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    /**
     * Records the destination id before repainting, so the click guards in setupNavbarClicks see
     * the new tab.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        this.currentFragmentId = destination.id
        updateNavbarForFragment(currentFragmentId)
    }

    /**
     * The route is first passed to NotificationTracker. Any Throwable from that call is swallowed,
     * so the menu action still runs. Ids other than the four listed do nothing beyond that call.
     */
    fun onMenuItemSelected(itemId: String) {
        try { NotificationTracker.openByRoute(this, itemId) } catch (e: Throwable) {}
        when (itemId) {
            "main_menu_talk_with_ai" -> {
                // Uses the result launcher, so a lesson that reports completion brings the user to
                // the AI lessons tab.
                launchAssistant(returnToBelsaZaOnComplete = true)
            }
            "main_menu_chat_translate" -> {
                openHiddenMessenger()
            }
            "main_menu_keyboard_key" -> {
                openKeyboardBanner()
            }
            "main_menu_voice_translate" -> {
                openVoiceTranslate()
            }
        }
    }

    /**
     * Adapts the nullable arguments: a null callback becomes a no-op Runnable and a null placement
     * becomes an empty string.
     */
    override fun showInterstitialAd(onAdClosed: Runnable?, placementName: String?, cacheNext: Boolean) {
        showInterstitial(onAdClosed ?: Runnable {}, placementName.orEmpty(), cacheNext)
    }

    override fun showTopBanner(owner: Activity, target: LinearLayout) {
    }

    override fun showBottomBanner(owner: Activity, target: LinearLayout) {
    }

    override fun showNativeAd(owner: Activity, target: LinearLayout) {
    }

    override fun onDismissed() {
        UiDispatcher.post(this) {
            doNothing()
        }
    }

    fun openHiddenMessenger() {
        HiddenMessengerActivity.start(
            this, EdgeConfig(
                this,
                adConfig,
                null,
                null,
                this,
                null,
            )
        )
    }

    /**
     * Shared by the hidden messenger and voice translate screens; only its first key,
     * "enable_module_inters", is set.
     */
    private val adConfig = AdEnableKeys("enable_module_inters", "", "")
    /**
     * Sends srcLng as the source and targetLng as the target, each falling back to the device
     * language. Talk with AI instead treats the target as its primary language.
     */
    fun openVoiceTranslate() {
        val config = VoiceTranslateConfig(
            this,
            adConfig,
            this,
        )
        val sourceLang = userSettings?.srcLng ?: Locale.getDefault().language
        val targetLang = userSettings?.targetLng ?: Locale.getDefault().language
        val intent = Intent(this, SpeechMainActivity::class.java).apply {
            putExtra("configure", config)
            putExtra("source_lang", sourceLang)
            putExtra("target_lang", targetLang)
        }
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is set as content before navController is first touched below, because the
        // lazy lookup needs the NavHostFragment from this layout.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Analytics.of(AnalyticsConfig.instance)
            .logEvent("user_at_home", null)

        navController.addOnDestinationChangedListener(this)
        adHelper =
            RemoteConfigRepository.getInstance(this)

        // Hides only the navigation bar, lets the layout cover the screen, and lets a swipe show
        // the bars for a moment.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)!!
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

        observeSettings(savedInstanceState)

        // Guarding on a null bundle keeps a recreated activity from building a second app-open ad.
        if (savedInstanceState == null) {
            setupInterstitial()
        }

        setupNavbarClicks()
    }

    private fun doNothing() {

    }

    /**
     * Shows all system bars on every resume and switches to show-by-swipe, which replaces the
     * hidden state set in onCreate.
     */
    override fun onResume() {
        super.onResume()
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)!!
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE)
    }

    /**
     * The result is observed only when returnToBelsaZaOnComplete is true. The other launches
     * start without a callback.
     */
    fun launchAssistant(
        assistantInfo: BaseAssistantInfo? = null,
        returnToBelsaZaOnComplete: Boolean = false,
        fromPractice: Boolean = false,
    ) {
        // Building the intent also re-registers the ActivityCallbackHub listener, so each launch
        // replaces the previous listener.
        val intent = createTalkWithAiIntent(assistantInfo, fromPractice)
        if (returnToBelsaZaOnComplete) {
            lessonResultLauncher.launch(intent)
        } else {
            startActivity(intent)
        }
    }

    /**
     * Builds the Talk with AI intent with the panel config, the optional assistant info and the
     * practice flag.
     */
    private fun createTalkWithAiIntent(assistantInfo: BaseAssistantInfo?, fromPractice: Boolean): Intent {
        // Whenever the hub reports a FragmentActivity, a styled rate dialog is shown on it; its
        // listener ignores the rating.
        ActivityCallbackHub.instance.setListener(object : ActivityCallbackHub.ActivityListener {
            override fun onActivity(activity: Activity) {
                if (activity is FragmentActivity) {
                    RateDialog()
                        .setListener { rating, isStoredOpen -> }
                        .setBackgroundRes(DrawableIds.bg_rate)
                        .withDimAmount(0.5f)
                        .setContentBackgroundRes(DrawableIds.bg_rate)
                        .setEmptyStarRes(DrawableIds.rate_star_empty)
                        .setFilledStarRes(DrawableIds.rate_star_filled)
                        .setCancelBackgroundRes(DrawableIds.bg_cancel_exit)
                        .setConfirmBackgroundRes(DrawableIds.bg_confirm_exit)
                        .setButtonTextColor(RColor.white)
                        .setTitleColor(RColor.z_exit_title_color)
                        .show(activity)
                }
            }
        })

        val talkWithAiPanel = TalkWithAiPanel(
            this,
            AdEnableKeys(
                "inters_enabled",
                "",
                "native_enabled",
            ),
            object : AdController.RewardedListener {
                // The rewarded hook shows the "talk_with_ai" paywall. When it closes, the callback
                // receives the current isPremium value, so the reward granted matches premium
                // status at that moment.
                override fun showRewarded(activity: Activity, onAdClosed: Callback2<Boolean>?) {
                    activity.showPaywallWithAds("talk_with_ai") {
                        onAdClosed?.accept(
                            RemoteConfigRepository
                                .getInstance(activity)
                                .isPremium()
                        )
                    }
                }
            }
        )
        // Primary takes the target language and secondary the source, each falling back to the
        // device language.
        talkWithAiPanel.primaryLanguage = userSettings?.targetLng ?: Locale.getDefault().language
        talkWithAiPanel.secondaryLanguage = userSettings?.srcLng ?: Locale.getDefault().language
        return Intent(this, TalkWithAiActivity::class.java).apply {
            putExtra("configure", talkWithAiPanel)
            putExtra("KEY_ASSISTANT_INFO", assistantInfo)
            putExtra("EXTRA_FROM_PRACTICE", fromPractice)
        }
    }

    /** Opens Talk with AI on an AI lesson; a completed lesson brings the user back to that tab. */
    fun openAssistant(assistantInfo: BaseAssistantInfo?) {
        launchAssistant(assistantInfo, returnToBelsaZaOnComplete = true)
    }

    /**
     * Opens Talk with AI on a practice scenario, marked as coming from practice. useTts is not
     * passed on: the chat screen takes no such setting.
     */
    fun openPractice(assistantInfo: BaseAssistantInfo, useTts: Boolean) {
        launchAssistant(assistantInfo, fromPractice = true)
    }

    /**
     * The navigation in `after` runs only from inside the rate dialog listener. When isStoredOpen
     * is false, it runs after an interstitial shown under the given tag; otherwise it runs at
     * once. The dialog is shown through showForCase with the "rate_case" key and the numbers 4 and
     * 7.
     */
    fun showRateThen(after: Runnable, tag: String) {
        val rateDialog = RateDialog()
        rateDialog.setListener { rating, isStoredOpen ->
            if (!isStoredOpen) {
                showInterstitial(after, tag)
            } else {
                after.run()
            }
        }
            .setBackgroundRes(DrawableIds.bg_rate)
            .withDimAmount(0.5f)
            .setContentBackgroundRes(DrawableIds.bg_rate)
            .setEmptyStarRes(DrawableIds.rate_star_empty)
            .setFilledStarRes(DrawableIds.rate_star_filled)
            .setCancelBackgroundRes(DrawableIds.bg_cancel_exit)
            .setConfirmBackgroundRes(DrawableIds.bg_confirm_exit)
            .setButtonTextColor(RColor.white)
            .setTitleColor(RColor.z_exit_title_color)
            .showForCase(this, "rate_case", 4, 7)
    }

}
