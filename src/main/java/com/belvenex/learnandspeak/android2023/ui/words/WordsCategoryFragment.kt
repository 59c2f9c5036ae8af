package com.belvenex.learnandspeak.android2023.ui.words

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.chat2.BaseTranslationAdapter
import app.chat2.WordCategoryAdapter
import app.databinding2.TitleListBaseBinding
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.WordCategory

/**
 * Lists the word categories with their names in the user's language; a tap opens that category's
 * words, the favourites button the starred words of every category.
 */
class WordsCategoryFragment : BaseBindingFragment<TitleListBaseBinding>(LayoutIds.fragment_words_category),
    BaseTranslationAdapter.OnItemClickListener<WordCategory> {

    private val viewModel: WordsViewModel by viewModels()
    private val adapter = WordCategoryAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemsList.adapter = adapter
        view.findViewById<View>(ViewIds.btnFavs).setOnClickListener { openWords(null) }
        viewModel.categories.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        adapter.updateLanguages(userSettings.srcLng, userSettings.targetLng)
    }

    override fun onItemClick(item: WordCategory, position: Int) {
        openWords(item.category)
    }

    private fun openWords(category: String?) {
        navigateTo(
            ViewIds.wordsCategoryFragment,
            WordsCategoryFragmentDirections.actionWordsCategoryFragmentToWordsFragment(category)
        )
    }
}
