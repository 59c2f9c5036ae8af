/*
 * Runs the home screen: a grid of menu items, a lesson card that switches between a start
 * placeholder and an assistant progress card, a premium icon and a badge for unopened
 * notifications. The lesson card follows HomeViewModel's assistantInfo LiveData, observed in
 * onViewCreated. onResume refreshes that data and recomputes the premium icon and badge. Most
 * clicks pass their real action as a callback to MainActivity.showRateThen or InterstitialAds, and
 * navigation happens only while the graph still sits on nav_home.
 */
package com.belvenex.learnandspeak.android2023.ui.home

import logging.logD
import menu.MenuNavigator
import viewmodel.HomeViewModel
import decoration.GridSpacingItemDecoration
import app.tutorial.TutorialDialog
import app.languages.InfoDialogFragment
import app.paywall.showPaywallWithAds
import app.practice.LessonType
import app.helpers.NotificationTracker
import app.helpers.RemoteConfigHelper
import app.ui.base.BaseBindingDialogFragment
import app.ui.base.BaseBindingFragment
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.belvenex.learnandspeak.android2023.activities.MainActivity
import com.belvenex.learnandspeak.android2023.model.MainMenu
import app.chat2.MainMenuAdapter
import app.databinding2.HomeBinding
import res.R
import ads.InterstitialAds

class HomeFragment : BaseBindingFragment<HomeBinding>(R.layout.fragment_home),
    BaseBindingDialogFragment.DismissListener {

    /**
     * Scoped to this fragment and created on first access, which happens in onResume or
     * onViewCreated.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * The first value feeds the progress bar, the second is the current lesson and the optional
     * third is the next lesson; a null triple shows the placeholder instead. For example,
     * Triple(5, a, null) shows the assistant card with progress 5 and empty next-lesson texts.
     */
    private fun updateAssistantInfo(assistantInfo: Triple<Int, LessonType, LessonType?>?) {
        logD("AssistantInfo:${assistantInfo?.first}")
        logD("AssistantInfo:${assistantInfo?.second}")
        logD("AssistantInfo:${assistantInfo?.third}")
        if (assistantInfo == null) {
            binding.placeholderBinding.clRoot.isVisible = true
            binding.assistantBinding.clRoot.isVisible = false
        } else {
            binding.placeholderBinding.clRoot.isVisible = false
            binding.assistantBinding.clRoot.isVisible = true
            binding.assistantBinding.lessonTitleText.text = requireContext().getString(assistantInfo.second.lessonTitleRes)
            binding.assistantBinding.lessonNameText.text = requireContext().getString(assistantInfo.second.lessonNameRes)

            // With no next lesson the text is set to null, which clears any text left from an
            // earlier update.
            binding.assistantBinding.nextLessonTitleText.text = assistantInfo.third?.let {
                requireContext().getString(it.lessonTitleRes)
            }
            binding.assistantBinding.nextLessonNameText.text = assistantInfo.third?.let {
                requireContext().getString(it.lessonNameRes)
            }
            // ProgressBar.min exists only from API 26, so older devices keep the default minimum.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.assistantBinding.progressBar.min = 2
            }
            binding.assistantBinding.progressBar.progress = assistantInfo.first
        }
    }

    override fun onDismissed() {

    }

    /**
     * This runs on every return to the screen, so config, ads and notification changes made
     * elsewhere show up here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
        // Show premium icon only when the premium page is enabled and ads are not allowed
        val premiumEnabled = RemoteConfigHelper.isPremiumPageEnabled(requireContext())
        // The icon needs both conditions: if the page is enabled but ads are allowed, it stays
        // GONE.
        val showPremium = premiumEnabled && !RemoteConfigHelper.isAdsAllowed(requireContext())
        binding.ivPremium.visibility = if (showPremium) android.view.View.VISIBLE else android.view.View.GONE
        updateNotifBadge()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mMenuAdapter = MainMenuAdapter { onItemClick(it) }
        binding.rvMenus.adapter = mMenuAdapter

        // Add grid spacing decoration
        // Calculate spacing: 16dp converted to pixels
        val spanCount = (binding.rvMenus.layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 2
        val spacingDp = 16 // 16dp spacing between items
        // Converts dp to pixels with truncation: at density 2.75, 16 dp becomes 44 px.
        val spacingPx = (spacingDp * resources.displayMetrics.density).toInt()
        
        // Adding a decoration more than once to the same RecyclerView would stack the spacing.
        if (binding.rvMenus.itemDecorationCount == 0) {
            binding.rvMenus.addItemDecoration(
                GridSpacingItemDecoration(spanCount, spacingPx)
            )
        }

        // These shared static flags are reset each time the home view is created.
        TutorialDialog.isTutorialShown = false
        InfoDialogFragment.isWarningEnabled = true

        // Initial premium icon visibility
        val premiumEnabledInit = RemoteConfigHelper.isPremiumPageEnabled(requireContext())
        binding.ivPremium.visibility =
            if (premiumEnabledInit && !RemoteConfigHelper.isAdsAllowed(requireContext())) android.view.View.VISIBLE else android.view.View.GONE

        // Bound to the view lifecycle, so each recreated view subscribes again and no update
        // reaches a destroyed binding.
        viewModel.assistantInfo().observe(viewLifecycleOwner) { updateAssistantInfo(it) }

        binding.placeholderBinding.clRoot.setOnClickListener(::onStartLessonClick)
        binding.assistantBinding.clRoot.setOnClickListener(::onContinueLessonClick)
        binding.ivPremium.setOnClickListener(::onPremiumIconClick)
        binding.notifButton.setOnClickListener(::onNotifClick)
        updateNotifBadge()
    }

    /**
     * The real action is passed as a callback, tagged for the placement, rather than run directly.
     */
    private fun onStartLessonClick(view: View) {
        mainActivity?.showRateThen(
            { openTalkWithAi() },
            "home_start_lesson"
        )
    }

    private fun openTalkWithAi() {
        // This is a hard cast that assumes the host activity is MainActivity.
        val activity = (this.activity as MainActivity)
        activity.onMenuItemSelected("main_menu_talk_with_ai")
    }

    private fun onContinueLessonClick(view: View) {
        mainActivity?.showRateThen(
            { continueLesson() },
            "home_continue_lesson"
        )
    }

    private fun continueLesson() {
        // Mark the learning notification as opened
        try { NotificationTracker.markOpened(requireContext(), "notif_learning_with_ai") } catch (e: Throwable) { }
        val activity = (this.activity as MainActivity)
        // Reads the current LiveData value, so null is passed if no assistant info has arrived
        // yet.
        activity.launchAssistant(viewModel.assistantInfo().value?.second?.assistantInfo)
    }

    private fun onPremiumIconClick(view: View) {
        (activity as? MainActivity)?.let { host ->
            host.showPaywallWithAds("toolbar")
        }
    }

    private fun onNotifClick(view: View) {
        // Opening notifications is deferred into the interstitial's callback.
        InterstitialAds.showInterstitialAd({ openNotifications() }, "home_notif")
    }

    private fun openNotifications() {
        // The action is defined only from nav_home, and a callback firing after the user has left
        // would otherwise make navigate throw.
        if (findNavController().currentDestination?.id == R.id.nav_home) {
            findNavController().navigate(R.id.action_nav_home_to_notificationsFragment)
        }
    }

    private fun updateNotifBadge() {
        // The badge is hidden for any count of zero or below.
        val count = NotificationTracker.countUnopened(requireContext())
        val badge = binding.tvNotifBadge
        if (count > 0) {
            badge.visibility = android.view.View.VISIBLE
            badge.text = count.toString()
        } else {
            badge.visibility = android.view.View.GONE
        }
    }

    /**
     * The analytics event is logged right away, whether or not the deferred navigation later runs;
     * a name such as "QUIZ" becomes "quiz_click".
     */
    fun onItemClick(item: MainMenu) {
        mainActivity?.showRateThen(
            { navigateToMenu(item) },
            "home_menu_click_inters"
        )

        val header = item.name.lowercase()
        Firebase.analytics.logEvent("${header}_click", null)
    }

    /**
     * Items with a direction navigate inside the graph, and other items forward their key to
     * MainActivity; an item with neither does nothing after the check.
     */
    private fun navigateToMenu(mainMenu: MainMenu) {
        if (!MenuNavigator.canOpen(requireContext(), mainMenu)) {
            MenuNavigator.open(requireContext(), mainMenu)
        }

        if (mainMenu.direction != null) {
            if (findNavController().currentDestination?.id == R.id.nav_home) {
                // A missing fragmentId is passed as -1, and tracker errors are ignored so
                // navigation still happens.
                try { NotificationTracker.onOpenedByUser(requireContext(), mainMenu.fragmentId ?: -1) } catch (e: Throwable) { }
                navigateTo(R.id.nav_home, mainMenu.direction)
            }
        } else {
            mainMenu.key?.let {
                (activity as MainActivity).onMenuItemSelected(it)
            }
        }
    }
}
