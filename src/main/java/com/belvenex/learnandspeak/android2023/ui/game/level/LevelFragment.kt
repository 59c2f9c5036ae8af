/*
 * Lists the words of one game level. The level number comes from the navigation arguments and is
 * passed to GameViewModel.getGame, and the observed game's vocabularies replace the adapter's
 * items. Settings updates set the adapter's source and target languages. A word click runs through
 * mainActivity's showRateThen and then navigates to the game screen with the word's position and
 * the same level.
 */
package com.belvenex.learnandspeak.android2023.ui.game.level

import viewmodel.GameViewModel
import navargs.LevelFragmentArgs
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chat2.BaseTranslationAdapter
import app.chat2.VocabularyAdapter
import app.databinding2.WordsBinding
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.Vocabulary
import com.belvenex.learnandspeak.android2023.model.VocabularyGame

class LevelFragment : BaseBindingFragment<WordsBinding>(LayoutIds.fragment_level),
    BaseTranslationAdapter.OnItemClickListener<Vocabulary> {

    private val viewModel: GameViewModel by viewModels()
    private val adapter = VocabularyAdapter(this)
    /**
     * The arguments are read lazily and must include level, which WordGameFragment's navigation
     * action supplies.
     */
    private val navArgs by navArgs<LevelFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getGame is called again each time the view is recreated, and the observer is bound to
        // the view lifecycle.
        viewModel.getGame(navArgs.level).observe(viewLifecycleOwner, ::updateVocabularies)
        binding.rvWords.adapter = adapter
    }

    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        adapter.updateLanguages(userSettings.srcLng, userSettings.targetLng)
    }

    override fun onItemClick(item: Vocabulary, position: Int) {
        mainActivity?.showRateThen({
            // The adapter position, not the Vocabulary item, is passed on, so the game screen
            // receives the word's index within this level.
            openGame(item, position)
        }, "game_level_click_inters")
    }

    private fun openGame(item: Vocabulary, position: Int) {
        navigateTo(
            ViewIds.levelFragment,
            LevelFragmentDirections.actionLevelFragmentToGameFragment(
                position,
                navArgs.level,
            )
        )
    }

    private fun updateVocabularies(game: VocabularyGame?) {
        // A null game yields an empty list, which clears the adapter instead of keeping stale
        // words.
        val items = game?.vocabularies ?: emptyList()
        adapter.replaceItems(items)
    }
}
