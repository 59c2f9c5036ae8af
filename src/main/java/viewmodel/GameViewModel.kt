package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.db.DBHelper
import com.belvenex.learnandspeak.android2023.model.VocabularyGame

/**
 * The word game's levels and the level being played: currentIndex is the word on screen, level
 * its level. checkAnswer stores an answer; game then emits the level again with the new score.
 */
class GameViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = DBHelper.getInstance(app)

    var currentIndex = 0
    var level = 0

    val levels: LiveData<List<VocabularyGame>> = repository.gameContent

    /** Re-reads the current level each time an answer has been stored. */
    val game: LiveData<VocabularyGame> = repository.gameStateFlow.switchMap { repository.getVocabularyGame(level) }

    fun getGame(level: Int): LiveData<VocabularyGame> = repository.getVocabularyGame(level)

    fun gameForLevel(level: Int): LiveData<VocabularyGame> = repository.getVocabularyGame(level)

    /** withCoins is whether the answer was right. */
    fun checkAnswer(gameState: DBHelper.GameState, withCoins: Boolean) {
        repository.updateAnswerState(level, currentIndex, withCoins, gameState)
    }
}
