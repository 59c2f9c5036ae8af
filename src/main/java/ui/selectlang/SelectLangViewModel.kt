/*
 * Holds the language list and the chosen source and target languages for the selection screen. On
 * creation it loads the languages and publishes them sorted by title. selectFrom and selectTo save
 * the chosen abbreviation and then publish the matching model.
 */
package ui.selectlang

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.prefs.PrefHelper
import app.ui.LanguageListProvider
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallelix.model.LangModel

class SelectLangViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = PrefHelper(application.applicationContext)

    private val languagesLiveData = MutableLiveData<List<LangModel>>()
    val languages: LiveData<List<LangModel>> get() = languagesLiveData

    init {
        fillAllLanguages()
    }

    /**
     * Runs in viewModelScope, so loading is cancelled if the ViewModel is cleared.
     */
    private fun fillAllLanguages(): Job = viewModelScope.launch {
        val allLanguages = LanguageListProvider.getLanguages(getApplication<Application>().applicationContext)
        languagesLiveData.value = allLanguages.sortedWith(LanguageComparator())
    }

    private val selectedFromLiveData = MutableLiveData<LangModel>()
    val selectedFrom: LiveData<LangModel> get() = selectedFromLiveData

    private val selectedToLiveData = MutableLiveData<LangModel>()
    val selectedTo: LiveData<LangModel> get() = selectedToLiveData

    fun selectFrom(abbreviation: String) {
        repository.saveFromLang(abbreviation)
        // Null when the list is not loaded yet or no language has this abbreviation; the
        // preference is still saved.
        val lang = languages.value?.firstOrNull { it.abbreviation == abbreviation }
        selectedFromLiveData.value = lang
    }

    fun selectTo(abbreviation: String) {
        repository.saveToLang(abbreviation)
        // Same lookup as in selectFrom, feeding the target selection.
        val lang = languages.value?.firstOrNull { it.abbreviation == abbreviation }
        selectedToLiveData.value = lang
    }
}
