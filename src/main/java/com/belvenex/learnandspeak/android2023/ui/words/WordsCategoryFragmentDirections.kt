package com.belvenex.learnandspeak.android2023.ui.words

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources2.ViewIds

class WordsCategoryFragmentDirections private constructor() {
    private data class ActionWordsCategoryFragmentToWordsFragment(val category: String?) : NavDirections {
        override fun getActionId(): Int = ViewIds.action_wordsCategoryFragment_to_wordsFragment

        override fun getArguments(): Bundle = Bundle().apply { putString("category", category) }
    }

    companion object {
        fun actionWordsCategoryFragmentToWordsFragment(category: String?): NavDirections =
            ActionWordsCategoryFragmentToWordsFragment(category)
    }
}
