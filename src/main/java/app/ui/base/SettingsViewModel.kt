/*
 * Thin view model over the DBHelper singleton. It exposes the stored user settings as LiveData and
 * forwards each language, warning, save and toggle request to the helper.
 */
package app.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import app.db.DBHelper
import com.belvenex.learnandspeak.android2023.model.UserSettings

class SettingsViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = lazy { DBHelper.getInstance(app) }
    /**
     * Reading the lazy here forces the helper to be obtained while the view model is constructed.
     */
    val settings:LiveData<UserSettings> = repository.value.userSettings
    var isReady = false

    fun setLanguage(native: Boolean, code: String) {
        repository.value.updateUserLanguages(native, code)
    }

    fun setSameLanguageWarningEnabled(value: Boolean) {
        repository.value.updateSameLanguageWarningEnabled(value)
    }

    fun saveSettings(settings: UserSettings) {
        repository.value.updateUser(settings)
    }

    fun toggleVibration() {
        repository.value.updateVibrateSettings()
    }

    fun toggleVoice() {
        repository.value.updateVoiceSettings()
    }
}
