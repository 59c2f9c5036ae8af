/*
 * Lists the user's AI conversations: BelsaZaViewModel loads them, the observed lessons feed
 * ConversationAdapter, and tapping a row asks MainActivity to open the matching assistant. The
 * premium banner views are hidden on creation, so their paywall click handler cannot fire while
 * they stay hidden.
 */
package com.belvenex.learnandspeak.android2023.ui.ai_lessons

import belsaza.BelsaZaViewModel
import belsaza.ConversationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding2.RecyclerContentBinding
import app.helpers.NotificationTracker
import app.paywall.showPaywallWithAds
import app.practice.AssistantLookup
import app.resources2.LayoutIds
import app.ui.base.BaseBindingFragment
import com.example.talk_with_ai.data.room.model.Conversation
import com.belvenex.learnandspeak.android2023.activities.MainActivity

class BelsaZaFragment : BaseBindingFragment<RecyclerContentBinding>(LayoutIds.fragment_ai_lessons) {
    private val viewModel by viewModels<BelsaZaViewModel>()

    /**
     * Held by the fragment, so the same adapter is reused when the view is recreated.
     */
    private val adapter by lazy {
        ConversationAdapter { conversation ->
            onItemSelected(conversation)
        }
    }

    private fun onItemSelected(conversation: Conversation) {
        // Returns silently when the fragment is detached; a host that is not MainActivity also
        // ignores the tap.
        val context = activity ?: return
        (activity as? MainActivity)?.openAssistant(
            AssistantLookup.findAssistantInfo(conversation.assistantName, context)
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so on first display loading happens twice, once in onViewCreated
        // and once here.
        viewModel.loadLessons()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // runCatching discards any exception, so a failed notification record never stops screen
        // setup.
        runCatching { NotificationTracker.markOpened(requireContext(), "notif_learning_with_ai") }
        binding.listItems.adapter = adapter
        // Load data
        viewModel.loadLessons()
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
        viewModel.lessons.observe(viewLifecycleOwner) {
            adapter.submitConversations(it)
        }

        binding.ivBgPremium.isVisible = false
        binding.ivMascot.isVisible = false
        binding.ivPremiumArrow.isVisible = false
        binding.tvPremiumTitle.isVisible = false
        binding.tvPremiumDesc.isVisible = false

        binding.ivBgPremium.setOnClickListener{
            mainActivity?.let {activity ->
                activity.showPaywallWithAds("ai_lessons")
            }
        }
    } 
}
