/*
 * Gives the words screen LiveData backed by the DBHelper singleton, plus a filter LiveData that
 * starts at ALL. observeCategoryWords maps every filter change onto a new category query, and
 * updateWord writes favourite changes back through the same helper.
 */
package com.belvenex.learnandspeak.android2023.ui.words

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.Word
import com.belvenex.learnandspeak.android2023.model.WordCategory
import app.db.DBHelper
import app.resources2.StringResources

class WordsViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Each filter carries the string resource id that the fragment shows when its list is empty.
     */
    enum class WordFilter(val labelRes: Int) {
        FAVORITES(StringResources.no_item_desc),
        ALL(StringResources.something_went_wrong)
    }


    /**
     * Resolved on first access, which already happens during construction because the public
     * properties below read it.
     */
    private val repository by lazy { createRepository(app) }


    val categories = repository.wordCategories


    val conversations = repository.conversations



    private fun createRepository(application: Application): DBHelper =
        DBHelper.getInstance(application)


    private val wordFilter = MutableLiveData(WordFilter.ALL)

    val allCategories = repository.wordCategories


    fun observeConversation(category: String) =  repository.getConversation(category)


    fun setFilter(wordType: WordFilter) {
        wordFilter.value = wordType
    }

    fun updateWord(word: Word) {
        repository.updateFav(word)
    }

    // Return livedata based on selected filter which can be favorites or normal words
    fun observeCategoryWords(category: String): LiveData<WordCategory> {
        // Each time setFilter changes the value, the observer is switched to a fresh query of the
        // same category. The favourite filtering itself is applied by the fragment.
        return wordFilter.switchMap { wordType ->
            queryCategoryWords(category, wordType)
        }
    }

    private fun queryCategoryWords(category: String, wordType: WordFilter) =
        repository.getWordCategory(category)
}
