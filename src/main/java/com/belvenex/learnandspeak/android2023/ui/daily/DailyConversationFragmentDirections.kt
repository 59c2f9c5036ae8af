package com.belvenex.learnandspeak.android2023.ui.daily

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources2.ViewIds

class DailyConversationFragmentDirections private constructor() {
    private data class ActionDailyConversationFragmentToChatFragment(
        val category: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_dailyConversationFragment_to_chatFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putString("category", category)
            putString("title", title)
        }
    }

    companion object {
        fun actionDailyConversationFragmentToChatFragment(category: String, title: String): NavDirections =
            ActionDailyConversationFragmentToChatFragment(category, title)
    }
}
