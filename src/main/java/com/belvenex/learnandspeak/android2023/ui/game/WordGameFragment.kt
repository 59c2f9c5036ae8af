/*
 * Shows the vocabulary game's levels and opens the chosen one. GameViewModel.levels feeds
 * VocabularyGameAdapter. Each onSettingsUpdated call sets the adapter's languages and the
 * vibration and voice icon selection, may warn about matching languages, and may open the
 * tutorial. A level click goes through mainActivity's showRateThen and then navigates to
 * LevelFragment with the level number and a display label. The icon clicks only call toggle
 * methods on settingsViewModel.
 */
package com.belvenex.learnandspeak.android2023.ui.game

import viewmodel.GameViewModel
import utils.ActivityUtils
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.chat2.BaseTranslationAdapter
import app.chat2.VocabularyGameAdapter
import app.databinding2.LanguageLevelsBaseBinding
import app.languages.InfoDialogFragment
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.tutorial.TutorialDialog
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.VocabularyGame

class WordGameFragment : BaseBindingFragment<LanguageLevelsBaseBinding>(LayoutIds.fragment_word_game),
    BaseTranslationAdapter.OnItemClickListener<VocabularyGame>, TutorialDialog.DismissListener {

    private val viewModel by viewModels<GameViewModel>()
    private val adapter = VocabularyGameAdapter(this)
    /**
     * Recomputed on every settings update as the inverse of gameTutorialEnabled; when true,
     * onSettingsUpdated returns before the tutorial checks.
     */
    private var tutorialSkipped = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.levelsList.adapter = adapter
        // Bound to the view lifecycle, so each emitted list is handed to the adapter only while
        // the view exists, replacing what it showed before.
        viewModel.levels.observe(viewLifecycleOwner, ::updateAdapter)
        binding.vibrateIcon.setOnClickListener(::onVibrationClick)
        binding.voiceIcon.setOnClickListener(::onVoiceClick)
    }

    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        adapter.updateLanguages(userSettings.srcLng, userSettings.targetLng)
        binding.vibrateIcon.isSelected = userSettings.gameVibrationEnabled
        binding.voiceIcon.isSelected = userSettings.gameVoiceEnabled
        tutorialSkipped = !userSettings.gameTutorialEnabled
        // This check runs on every settings update, so the warning dialog can open again each time
        // both languages still match and the warning flag is on.
        if (userSettings.srcLng == userSettings.targetLng && userSettings.sameLanguageWarningEnabled) {
            InfoDialogFragment.showDialog(requireActivity(), StringResources.language_msg)
        }
        if (tutorialSkipped) return
        // Stops a second tutorial from opening when settings update again while
        // TutorialDialog.isTutorialShown is true.
        if (TutorialDialog.isTutorialShown) return
        // This line is reached only when gameTutorialEnabled is true, so the second argument is
        // always false here.
        TutorialDialog.show(activity, !userSettings.gameTutorialEnabled, this)
    }

    override fun onItemClick(item: VocabularyGame, position: Int) {
        // The label is the level string, a space, then item.level; for example, item.level 3 gives
        // that string followed by " 3".
        val level = "${getString(StringResources.level)} ${item.level}"
        // Navigation is deferred into the lambda run by showRateThen with this tag; if
        // mainActivity is null, the click does nothing.
        mainActivity?.showRateThen({
            openLevel(item, level)
        }, "game_level_click_inters")
    }

    private fun openLevel(game: VocabularyGame, level : String) {
        navigateTo(
            ViewIds.wordGameFragment,
            WordGameFragmentDirections.actionWordGameFragmentToLevelFragment(
                game.level,
                level
            )
        )
    }

    private fun updateAdapter(list: List<VocabularyGame>) {
        adapter.submitList(list)
    }

    override fun onDismissed() {
        // view is null once the fragment's view is destroyed, and a null context is then passed
        // on.
        ActivityUtils.onTutorialDismissed(view?.context)
    }

    private fun onVibrationClick(view: View) {
        settingsViewModel.toggleVibration()
    }

    private fun onVoiceClick(view: View) {
        settingsViewModel.toggleVoice()
    }
}
