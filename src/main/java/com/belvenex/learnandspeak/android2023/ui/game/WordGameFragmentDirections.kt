package com.belvenex.learnandspeak.android2023.ui.game

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources2.ViewIds

class WordGameFragmentDirections private constructor() {
    private data class ActionWordGameFragmentToLevelFragment(val level: Int, val title: String) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_wordGameFragment_to_levelFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("level", level)
            putString("title", title)
        }
    }

    companion object {
        fun actionWordGameFragmentToLevelFragment(level: Int, title: String): NavDirections =
            ActionWordGameFragmentToLevelFragment(level, title)
    }
}
