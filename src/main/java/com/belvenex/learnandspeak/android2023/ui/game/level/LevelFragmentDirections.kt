package com.belvenex.learnandspeak.android2023.ui.game.level

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources2.ViewIds

class LevelFragmentDirections private constructor() {
    private data class ActionLevelFragmentToGameFragment(val index: Int, val level: Int) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_levelFragment_to_gameFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putInt("index", index)
            putInt("level", level)
        }
    }

    companion object {
        fun actionLevelFragmentToGameFragment(index: Int, level: Int): NavDirections =
            ActionLevelFragmentToGameFragment(index, level)
    }
}
