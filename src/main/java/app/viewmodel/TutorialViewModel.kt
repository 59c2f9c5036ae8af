package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.db.DBHelper

/**
 * Stores the word game tutorial choice: the value written is the settings' gameTutorialEnabled
 * flag, which the dialog sets to the inverse of its "don't show again" box.
 */
class TutorialViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = DBHelper.getInstance(app)

    var tutorialEnabled: Boolean = false
        set(value) {
            field = value
            repository.updateVocabularyTutorialState(value)
        }
}
