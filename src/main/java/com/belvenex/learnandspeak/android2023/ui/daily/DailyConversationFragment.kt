/*
 * Shows the daily conversations in a list and opens the chat screen for the one the user picks.
 * The conversations LiveData in WordsViewModel fills ConversationAdapter, which reports clicks
 * back through onItemClick. Settings updates pass the source language to the same adapter.
 */
package com.belvenex.learnandspeak.android2023.ui.daily

import app.chat2.BaseTranslationAdapter
import app.chat2.ConversationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.ui.words.WordsViewModel
import app.databinding2.FragmentDailyConversationBinding
import app.resources2.LayoutIds
import app.resources2.ViewIds

class DailyConversationFragment :
    BaseBindingFragment<FragmentDailyConversationBinding>(LayoutIds.fragment_daily_conversation),
    BaseTranslationAdapter.OnItemClickListener<Conversation> {

    private val adapter = ConversationAdapter(this)
    private val viewModel: WordsViewModel by viewModels()

    override fun onItemClick(item: Conversation, position: Int) {
        // The chat title is looked up by native language code, and the raw category string is used
        // when categoryMap has no entry for that code.
        val title = item.categoryMap[nativeLanguage.code] ?: item.category
        // Navigation runs only inside the callback given to showRateThen with the key
        // daily_category_click, and if mainActivity is null the click does nothing.
        mainActivity?.showRateThen({
            navigateTo(
                ViewIds.dailyConversationFragment,
                DailyConversationFragmentDirections.actionDailyConversationFragmentToChatFragment(item.category, title)
            )
        }, "daily_category_click")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        viewModel.conversations.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        adapter.updateLanguages(userSettings.srcLng)
    }
}
