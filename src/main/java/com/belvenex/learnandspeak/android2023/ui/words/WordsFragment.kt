/*
 * Shows a list of words either for one category, taken from the navigation argument, or as the
 * favourites gathered across all categories when that argument is null or empty. With a category,
 * the fragment observes that category's words through the view model. The favourites button then
 * switches the filter, and the favourite-only subset is picked here in showCategoryWords. The
 * adapter calls back into the fragment to toggle favourites or speak a word, and text-to-speech is
 * released in onStop.
 */
package com.belvenex.learnandspeak.android2023.ui.words

import app.chat2.WordAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import args.WordsFragmentArgs
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.Word
import com.belvenex.learnandspeak.android2023.model.WordCategory
import app.databinding2.WordsBaseBinding
import app.languages.InfoDialogFragment
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.helpers.TtsManager
import utils.ActivityUtils

class WordsFragment : BaseBindingFragment<WordsBaseBinding>(LayoutIds.fragment_words),WordAdapter.WordActionListener {

    private val viewModel by viewModels<WordsViewModel>()
    private val args by navArgs<WordsFragmentArgs>()

    /**
     * Fragment-side copy of the filter that drives which words are displayed. It must be assigned
     * before the view model is told, because the re-emission it causes reads this field.
     */
    private var filter = WordsViewModel.WordFilter.ALL


    private val adapter = WordAdapter(this)

    /**
     * Collects favourites in category order, so two categories holding 2 and 1 favourites give a
     * list of 3. It also sets the filter so the empty text uses the favourites label.
     */
    private fun showFavoriteWords(cats: List<WordCategory>) {
        val words = mutableListOf<Word>()
        cats.forEach { category ->
            words.addAll(category.words.filter { it.isFav })
        }
        filter = WordsViewModel.WordFilter.FAVORITES
        binding.noItemText.isVisible = words.isNullOrEmpty()
        binding.noItemText.setText(filter.labelRes)
        adapter.submitList(words)
    }

    private fun showCategoryWords(category: WordCategory) {
        // The choice comes from the fragment's own filter field, not from the value emitted by the
        // view model.
        val words = if (filter == WordsViewModel.WordFilter.FAVORITES) {
            category.words.filter { it.isFav }
        } else {
            category.words
        }
        binding.noItemText.isVisible = words.isNullOrEmpty()
        binding.noItemText.setText(filter.labelRes)
        adapter.submitList(words)
    }

    private fun onFavoritesClicked() {
        // The field is set first so that the emission triggered by setFilter already sees
        // FAVORITES in showCategoryWords.
        filter = WordsViewModel.WordFilter.FAVORITES
        viewModel.setFilter(filter)
    }

    override fun navigateUp() {
        // Leaving favourites resets the shared filter to ALL, and navigation up still proceeds in
        // the same call.
        if (filter == WordsViewModel.WordFilter.FAVORITES) {
            filter = WordsViewModel.WordFilter.ALL
            viewModel.setFilter(filter)
        }
        super.navigateUp()
    }

    override fun onFavoriteClick(word: Word) {
        viewModel.updateWord(word)
    }

    override fun onSpeak(speakText: String?, lng: String) {

        // Returns without speaking when there is no usable view context, for example after the
        // view has gone.
        if (!ActivityUtils.isContextValid(view?.context)) return

        TtsManager.speak(requireContext(), speakText, lng)
    }

    override fun onStop() {
        super.onStop()
        // Speech resources are freed whenever the fragment stops, so speaking again must set them
        // up anew.
        TtsManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.wordsList.adapter = adapter
        val category = args.category
        // This is for favourites
        binding.favsButton.visibility = if (category.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!category.isNullOrEmpty()) {
            viewModel.observeCategoryWords(category).observe(viewLifecycleOwner) {
                showCategoryWords(it)
            }
        } else {
            viewModel.allCategories.observe(viewLifecycleOwner) { showFavoriteWords(it) }
        }

        binding.favsButton.setOnClickListener {
            onFavoritesClicked()
        }
    }
    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        adapter.updateLanguages(userSettings.srcLng, userSettings.targetLng)
        val sameLanguageSelected = userSettings.srcLng == userSettings.targetLng
        // The dialog appears only when both languages are equal and the user has the warning
        // enabled.
        if (sameLanguageSelected && userSettings.sameLanguageWarningEnabled)
            InfoDialogFragment.showDialog(requireActivity(), StringResources.language_msg)
    }
}
