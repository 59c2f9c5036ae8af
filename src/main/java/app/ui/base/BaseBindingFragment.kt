/*
 * Base fragment for data-binding screens that wires a shared toolbar. It binds the inflated view,
 * titles the back button from the current navigation destination, shows the subscribe card only
 * under remote-config conditions, and opens a language-pair picker from the target-language row.
 * Settings come from a SettingsViewModel LiveData: each non-null emission updates nativeLanguage
 * and targetLanguage, the flag and the title, then calls onSettingsUpdated for subclasses. The
 * back press is intercepted: on the home destination it shows an exit dialog, whose close path may
 * show an interstitial ad and then a before-close dialog; on any other destination it navigates
 * up.
 */
package app.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ads.InterstitialHolder
import app.ads.interstitial.InterstitialEvents
import app.dialog2.BeforeCloseDialogFragment
import app.dialog3.ConfigurableBottomSheetDialog as ExitDialog
import app.helpers.LocaleHelper
import app.helpers.RemoteConfigHelper
import app.helpers.TtsManager
import app.helpers.loadImage
import app.languages.LanguagePairDialog
import app.navigation.NavDirection
import app.resources2.DrawableIds
import app.resources2.RColor
import app.resources2.StringResources
import app.resources2.ViewIds
import app.utils.ActivityUtils
import app.utils.Logger
import com.github.lanvotor.adsV2.inters.InterstitialAction
import com.github.lanvotor.helper.RemoteConfigRepository
import com.belvenex.learnandspeak.android2023.activities.MainActivity
import com.belvenex.learnandspeak.android2023.model.Languages
import com.belvenex.learnandspeak.android2023.model.UserSettings

abstract class BaseBindingFragment<T : ViewDataBinding>(layout: Int) : Fragment(layout) {

    private var _binding: T? = null
    private var backButton: TextView? = null
    private lateinit var prefs: RemoteConfigRepository
    /**
     * The viewModels delegate scopes this instance to the fragment, so each fragment gets its own
     * SettingsViewModel.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * These defaults hold until the first settings emission, which replaces them from the stored
     * codes. Saving in the language picker also sets them directly.
     */
    protected var nativeLanguage = Languages.ENGLISH
        private set
    protected var targetLanguage = Languages.SPANISH
        private set

    protected open fun onSettingsUpdated(userSettings: UserSettings) {}

    val mainActivity: MainActivity? get() {
        return if (activity is MainActivity
        ) activity as MainActivity
        else null
    }

    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window
     * throws.
     */
    protected val binding: T get() = _binding!!

    protected val settingsViewModel: SettingsViewModel get() = viewModel

    protected fun navigateTo(navControllerId: Int, direction: NavDirection) {
        // Nothing is navigated unless the fragment is attached and the caller's expected
        // destination id matches the controller's current one. For example, a second tap arriving
        // after the first tap has already moved away is logged and ignored.
        if (!isAdded || findNavController().currentDestination == null || navControllerId != findNavController().currentDestination?.id) {
            Logger.log("NavigationError", "Fragment not added or NavController not available")
            return
        }
        findNavController().navigate(direction)
    }

    protected open fun navigateUp() {
        if (isAdded) {
            findNavController().navigateUp()
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner and enabled set to true, the callback is active
        // only while the fragment is started. While active, it takes over the activity's back
        // handling.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            onBackPressedCallback()
        }
    }

    private fun onBackPressedCallback() {
        // On home, the back press opens the exit dialog; on any other destination it pops one
        // level.
        if (findNavController().currentDestination?.id == ViewIds.nav_home) {
            // Fragment may no longer be attached to its activity
            if (!isAdded) return

            val dialogBuilder = ExitDialog.Builder(requireActivity()).configure(
                ExitDialog.ConfigArguments(null).apply {
                    primaryBackgroundRes = DrawableIds.bg_confirm_exit
                    cancelBackgroundRes = DrawableIds.bg_cancel_exit
                    primaryTextColor = RColor.z_exit_btn_color
                    cancelTextColor = RColor.white
                    tertiaryTextColor = RColor.z_exit_title_color
                    secondaryTextColor = RColor.z_exit_desc_color
                }
            )

            // The close handler receives the dialog's finishing callback and passes it on, so
            // finishing waits for the ad flow.
            dialogBuilder.setOnClose {
                handleExitWithAdAndDialog(it)
            }.show()
        } else {
            navigateUp()
        }
    }


    private fun handleExitWithAdAndDialog(onFinished: () -> Unit) {
        // The ad is shown only when an interstitial is held and the remote flag show_exit_inters
        // is true. Otherwise the finishing callback runs at once, with no ad and no before-close
        // dialog.
        val showExitInters = RemoteConfigRepository.obtain(requireContext()).getBoolean2("show_exit_inters")
        if (InterstitialHolder.getInterstitial() != null && showExitInters) {
            // The completion lambda receives a boolean from the ad layer and continues to the
            // before-close dialog, so onFinished is reached only after the ad flow calls back.
            InterstitialHolder.getInterstitial()!!.execute(
                InterstitialAction.Show.One(
                    events = InterstitialEvents(displayed = "exit_inters_displayed")
                ) { b ->
                    showBeforeCloseDialog(onFinished, b)
                }
            )
        } else {
            onFinished()
        }
    }

    private fun showBeforeCloseDialog(onFinished: () -> Unit, hasShownAd: Boolean) {
        BeforeCloseDialogFragment.show(requireActivity().supportFragmentManager)

        // onFinished runs on the main looper 2500 ms after the before-close dialog is shown.
        // onDestroyView drops this pending post, so if the view is destroyed first, the callback
        // never runs.
        mainHandler.postDelayed({ invokeCallback(onFinished) }, 2500)
    }

    private fun invokeCallback(callback: () -> Unit) {
        callback()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Removes every pending post on this handler, including the delayed exit callback.
        mainHandler.removeCallbacksAndMessages(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was already inflated by Fragment(layout); bind attaches data binding to it, and
        // the !! makes a missing binding fail immediately.
        _binding = DataBindingUtil.bind<T>(view)!!
        // These lookups stay nullable because not every subclass layout contains the toolbar
        // views.
        backButton = view.findViewById(ViewIds.btnBack)
        prefs = RemoteConfigRepository.obtain(view.context)

        view.findViewById<CardView?>(ViewIds.btnSubscribe)?.let {
            // The card is visible only on home, when the premium page is enabled and ads are not
            // allowed. For example, with the premium page on but ads allowed, it stays hidden.
            val isEnabled = RemoteConfigHelper.isPremiumPageEnabled(view.context) &&
                    !RemoteConfigHelper.isAdsAllowed(view.context) &&
                    findNavController().currentDestination?.id == ViewIds.nav_home
            it.isVisible = isEnabled
        }

        val imgTarget = view.findViewById<ImageView?>(ViewIds.imgTarget)
        val llTargetLanguage = view.findViewById<LinearLayout?>(ViewIds.llTargetLanguage)

        // When a title argument is present, it overrides the destination-based title chosen below.
        val headingText = arguments?.getString("title")

        // Unlisted destinations fall back to the app name; the words and words-category screens
        // share one title.
        val strId = when (findNavController().currentDestination?.id) {
            ViewIds.dailyConversationFragment -> StringResources.menu_conversation
            ViewIds.wordsFragment -> StringResources.menu_words
            ViewIds.wordGameFragment -> StringResources.menu_word_game
            ViewIds.settingsFragment -> StringResources.settings
            ViewIds.wordsCategoryFragment -> StringResources.menu_words
            ViewIds.gameFragment -> StringResources.question
            ViewIds.belsaZaFragment -> StringResources.ai_lessons_title
            ViewIds.practiceFragment -> StringResources.practice_title
            ViewIds.notificationsFragment -> StringResources.notifications_title
            ViewIds.nav_home -> StringResources.home
            else -> StringResources.app_name
        }

        val onBackClick = View.OnClickListener { onBackButtonClicked(it) }
        val onLanguageClick = View.OnClickListener { showLanguageDialog(it) }

        backButton?.setOnClickListener(onBackClick)
        llTargetLanguage?.setOnClickListener(onLanguageClick)

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // captured views are not touched afterwards.
        viewModel.settings.observe(viewLifecycleOwner) { settings ->
            if (settings == null) return@observe
            if (!ActivityUtils.isContextValid(view.context)) return@observe

            nativeLanguage = Languages.findLanguage(settings.srcLng)
            targetLanguage = Languages.findLanguage(settings.targetLng)

            imgTarget?.loadImage(targetLanguage.flag)
            // The destination title is localized to the native language's code rather than the
            // device locale.
            backButton?.text = (headingText ?: LocaleHelper.getLocalizedString(view.context, strId, nativeLanguage.code))

            onSettingsUpdated(settings)
        }
    }

    private fun onBackButtonClicked(v: View) {
        navigateUp()
    }

    private fun showLanguageDialog(v: View) {

        val languages = viewModel.settings.value
        // Reads the latest stored settings, falling back to the current fields when nothing has
        // been emitted yet.
        val selectedLang = languages?.srcLng?.let { Languages.findLanguage(it) } ?: nativeLanguage
        val nativeLang = languages?.targetLng?.let { Languages.findLanguage(it) } ?: targetLanguage
        var selectedNativeLang = selectedLang
        var selectedTargetLang = nativeLang

        // On save, the fields are updated at once, then the native code and then the target code
        // are written through the view model.
        LanguagePairDialog(requireContext()).showPicker(
            selectedNativeLang,
            selectedTargetLang,
            onNativeLanguageChanged = { lang -> selectedNativeLang = lang },
            onTargetLanguageChanged = { lang -> selectedTargetLang = lang },
            onSave = { native, target ->
                nativeLanguage = native
                targetLanguage = target
                viewModel.setLanguage(true, native.code)
                viewModel.setLanguage(false, target.code)
            }
        )

        // This runs right after the picker is shown, not after saving, so text-to-speech is
        // released every time the picker opens.
        TtsManager.release()
    }

}
