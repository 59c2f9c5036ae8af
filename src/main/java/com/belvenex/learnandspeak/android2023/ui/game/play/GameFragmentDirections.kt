package com.belvenex.learnandspeak.android2023.ui.game.play

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources2.ViewIds

class GameFragmentDirections private constructor() {
    private data class ActionGameFragmentToLevelFragment(val level: Int, val title: String) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_gameFragment_to_levelFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("level", level)
            putString("title", title)
        }
    }

    companion object {
        fun actionGameFragmentToLevelFragment(level: Int, title: String): NavDirections =
            ActionGameFragmentToLevelFragment(level, title)

        fun actionGameFragmentToWordGameFragment(): NavDirections =
            ActionOnlyNavDirections(ViewIds.action_gameFragment_to_wordGameFragment)
    }
}
