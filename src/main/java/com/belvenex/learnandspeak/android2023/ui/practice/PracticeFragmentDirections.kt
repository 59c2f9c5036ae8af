package com.belvenex.learnandspeak.android2023.ui.practice

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources2.ViewIds

/** The practice tab's actions, with their arguments. */
class PracticeFragmentDirections private constructor() {
    private data class ActionPracticeFragmentToStartPracticeFragment(val scenario: String) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_practiceFragment_to_startPracticeFragment

        override fun getArguments(): Bundle = Bundle().apply { putString("scenario", scenario) }
    }

    companion object {
        fun actionPracticeFragmentToStartPracticeFragment(scenario: String): NavDirections =
            ActionPracticeFragmentToStartPracticeFragment(scenario)
    }
}
