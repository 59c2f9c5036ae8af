package ui.selectlang

import De.F0_2
import De.d
import app.prefs.PrefHelper
import app.ui.LanguageListProvider
import android.app.Application
import androidx.lifecycle.F_2
import androidx.lifecycle.I_2
import androidx.lifecycle.b_2
import androidx.lifecycle.i0_2
import com.rallelix.model.LangModel

class SelectLangViewModel(application: Application) : b_2(application) {

    private val repository = PrefHelper(application.applicationContext)

    private val languagesLiveData = I_2<List<LangModel>>()
    val languages: F_2<List<LangModel>> get() = languagesLiveData

    /**
     * This runs before the selection holders below are initialized, so the loader may use only
     * languagesLiveData.
     */
    init {
        fillAllLanguages()
    }

    /**
     * The languages are loaded once, at construction, and sorted by title before they are
     * published.
     */
    private fun fillAllLanguages(): F0_2 = i0_2.a(this).d {
        val allLanguages = LanguageListProvider.getLanguages(b().applicationContext)
        languagesLiveData.p(allLanguages.sortedWith(LanguageComparator()))
    }

    private val selectedFromLiveData = I_2<LangModel>()
    val selectedFrom: F_2<LangModel> get() = selectedFromLiveData

    private val selectedToLiveData = I_2<LangModel>()
    val selectedTo: F_2<LangModel> get() = selectedToLiveData

    fun selectFrom(abbreviation: String) {
        repository.saveFromLang(abbreviation)
        // The abbreviation is always saved. If the list has not loaded yet or has no match, null
        // is published.
        val lang = languages.f()?.firstOrNull { it.abbreviation == abbreviation }
        selectedFromLiveData.p(lang)
    }

    fun selectTo(abbreviation: String) {
        repository.saveToLang(abbreviation)
        val lang = languages.f()?.firstOrNull { it.abbreviation == abbreviation }
        selectedToLiveData.p(lang)
    }
}
