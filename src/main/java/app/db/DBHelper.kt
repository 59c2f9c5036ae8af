/*
 * Keeps a local database of word categories, conversations, vocabulary games and user settings in
 * step with a remote API, and gives app code one shared entry point for reading and changing them.
 * Each check method fetches a remote list with an asynchronous Retrofit call. On an IO coroutine
 * it then inserts the whole list into an empty table, or only the items whose key is not yet
 * stored. Settings edits read the stored row, change one field and write it back under a lock on
 * this instance. Answer updates recompute per-language scores and stars, then post the caller's
 * game state.
 */
package app.db

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.helpers.ApiClient
import app.logging.Logger
import com.belvenex.learnandspeak.android2023.data.Api
import com.belvenex.learnandspeak.android2023.data.UserDatabase
import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.VocabularyGame
import com.belvenex.learnandspeak.android2023.model.Word
import com.belvenex.learnandspeak.android2023.model.WordCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getInstance returns one shared instance; the settings methods synchronize on this object, so
 * their lock only orders writes made through that same instance.
 */
class DBHelper(private val app: Application) {
    /**
     * updateAnswerState posts these states to gameStateFlow, which starts at INIT.
     */
    enum class GameState(private var level: Int = -1) {
        INIT,
        FAILED,
        SUCCESS,
        FINISHED,
        OVER,
        IGNORE
    }

    companion object {
        @Volatile
        private var INSTANCE: DBHelper? = null

        @Synchronized
        fun getInstance(app: Application): DBHelper {
            if (INSTANCE == null) {
                INSTANCE = DBHelper(app)
            }
            return INSTANCE!!
        }
    }

    /**
     * dao and api are created once per instance; every read and write below goes through dao, and
     * only the three check methods use api.
     */
    private val dao = UserDatabase.getDatabase(app).getUserDao()
    private val api = ApiClient.getRetrofit(app.applicationContext).create(Api::class.java)

    val wordCategories = dao.observeWordCategories()
    val conversations = dao.observeConversations()
    val gameContent = dao.observeGameContent()

    /**
     * Only updateAnswerState writes this, using postValue because it runs on an IO thread;
     * gameStateFlow hands out the same mutable object.
     */
    private val gameState = MutableLiveData(GameState.INIT)
    val gameStateFlow: MutableLiveData<GameState>
        get() = gameState

    val userSettings = dao.observeUserSettings()

    /**
     * Returns at once; the fetch and merge happen later in the Retrofit callback and an IO
     * coroutine, so the caller gets no signal when they finish.
     */
    fun checkWordsFromRemote() {
        api.getWords().enqueue(object : Callback<List<WordCategory>> {
            override fun onResponse(
                call: Call<List<WordCategory>>,
                response: Response<List<WordCategory>>
            ) {
                // A missing body or a non-2xx status ends the callback with no change to the local
                // table and nothing logged.
                val categories = response.body() ?: return
                if (!response.isSuccessful) return

                // Moves DAO work off the callback thread; a new scope is made for each response
                // and is not tied to any lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    val localDb = dao.getWordCategories()
                    // An empty table takes the whole remote list in one insert. Otherwise each
                    // remote category is matched by its category field and only new ones are
                    // inserted, one call per item. Example: local {A} and remote {A, B, C} insert
                    // B, then C, and A keeps its stored data.
                    if (localDb.isEmpty()) {
                        dao.insertWordCategories(*categories.toTypedArray())
                    } else {
                        categories.forEach { category ->
                            val category: WordCategory = category
                            // return@forEach skips only this item, like continue in a loop.
                            if (localDb.any { it.category == category.category }) return@forEach
                            dao.insertWordCategories(category)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<WordCategory>>, t: Throwable) {
                Logger.log("error while getting words from remote : ${t.message}")
            }
        })
    }

    /**
     * Same flow as checkWordsFromRemote, for vocabulary games keyed by level, so stored stars,
     * scores and answers of existing levels stay untouched.
     */
    fun checkVocabularyLevels() {
        api.getGameContent().enqueue(object : Callback<List<VocabularyGame>> {
            override fun onResponse(
                call: Call<List<VocabularyGame>>,
                response: Response<List<VocabularyGame>>
            ) {
                val levels = response.body() ?: return
                if (!response.isSuccessful) return
                CoroutineScope(Dispatchers.IO).launch {
                    val localDb = dao.getGameContent()
                    if (localDb.isEmpty()) {
                        dao.insertVocabularyGames(*levels.toTypedArray())
                    } else {
                        levels.forEach { level ->
                            val wantedLevel: VocabularyGame = level
                            if (localDb.any { it.level == wantedLevel.level }) return@forEach
                            dao.insertVocabularyGames(wantedLevel)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<VocabularyGame>>, t: Throwable) {
                Logger.log("error while getting words from remote : ${t.message}")
            }
        })
    }

    /**
     * Same flow for conversations keyed by category; the debug logs print the local list and each
     * remote item.
     */
    fun checkConversationFromRemote() {
        api.getConversations().enqueue(object : Callback<List<Conversation>> {
            override fun onResponse(
                call: Call<List<Conversation>>,
                response: Response<List<Conversation>>
            ) {
                val conversation = response.body() ?: return
                if (!response.isSuccessful) return
                Log.d("DBHelperLog", "onResponse: 1")
                CoroutineScope(Dispatchers.IO).launch {
                    val conversations = dao.getConversations()
                    Log.d("DBHelperLog", "onResponse: localConversation:${conversations}")
                    if (conversations.isEmpty()) {
                        dao.insertConversations(*conversation.toTypedArray())
                    } else {
                        conversation.forEach { category ->
                            val category: Conversation = category
                            Log.d("DBHelperLog", "onResponse: remote:${category}")

                            if (conversations.any { it.category == category.category })
                                return@forEach
                            dao.insertConversations(category)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<List<Conversation>>, t: Throwable) {
                Logger.log("error while getting words from remote : ${t.message}")
            }
        })
    }

    /**
     * Pass-through lookups to the DAO with no caching or mapping here.
     */
    fun getWordCategory(category: String) = dao.observeWordCategory(category)
    fun getVocabularyGame(level: Int) = dao.observeVocabularyGame(level)
    fun getConversation(category: String) = dao.getConversation(category)

    fun insertUserSettings(userSettings: UserSettings) {
        CoroutineScope(Dispatchers.IO).launch {
            // Inserts only when no settings row exists yet, so calling this on every start keeps
            // the user's saved choices.
            if (!dao.hasUserSettings())
                dao.insertUserSettings(userSettings)
        }
    }

    /**
     * Writes the whole given object; unlike the field updates below, it does not read the stored
     * row first.
     */
    fun updateUser(user: UserSettings) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.updateUserSettings(user)
        }
    }

    fun updateUserLanguages(isSource: Boolean, code: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // One read-change-write at a time, so the picker's two saves keep each other's side.
            synchronized(this@DBHelper) {
                // The row is read fresh inside the lock, so the change lands on the latest stored
                // values rather than on a copy the caller holds.
                dao.getUserSettings().let {
                    if (isSource)
                        it.srcLng = code
                    else
                        it.targetLng = code

                    dao.updateUserSettings(it)
                }
            }
        }
    }

    /**
     * Takes the same lock as the other settings writers, so each read-change-write finishes before
     * the next one starts.
     */
    fun updateVocabularyTutorialState(value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(this@DBHelper) {
                dao.getUserSettings().let {
                    it.gameTutorialEnabled = value
                    dao.updateUserSettings(it)
                }
            }
        }
    }

    fun updateVoiceSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(this@DBHelper) {
                dao.getUserSettings().let {
                    // Toggles rather than sets: two quick calls leave the flag where it began.
                    it.gameVoiceEnabled = !it.gameVoiceEnabled
                    dao.updateUserSettings(it)
                }
            }
        }
    }

    /**
     * Same toggle as updateVoiceSettings, applied to vibration.
     */
    fun updateVibrateSettings() {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(this@DBHelper) {
                dao.getUserSettings().let {
                    it.gameVibrationEnabled = !it.gameVibrationEnabled
                    dao.updateUserSettings(it)
                }
            }
        }
    }

    /**
     * Finds the stored word by its English meaning inside its stored category and flips isFav; if
     * the category or a match is missing, nothing is written.
     */
    fun updateFav(word: Word) {
        CoroutineScope(Dispatchers.IO).launch {

            dao.getWordCategory(word.category)?.let { dbCategory ->

                dbCategory.words.find { dbWord -> dbWord.meaningMap["en"] == word.meaningMap["en"] }
                    ?.let {

                        it.isFav = !it.isFav

                        // The whole category row is written back, since its words are stored
                        // inside it.
                        dao.updateWordCategory(dbCategory)
                    }
            }
        }
    }

    /**
     * Sets the flag to the given value under the shared lock, rather than toggling it.
     */
    fun updateSameLanguageWarningEnabled(value: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(this@DBHelper) {
                val settings = dao.getUserSettings()

                settings.sameLanguageWarningEnabled = value
                dao.updateUserSettings(settings)
            }
        }
    }

    /**
     * wordNumber indexes game.vocabularies, so it must be in range for that level; the answer,
     * score and stars are all kept per target language read from the stored settings.
     */
    fun updateAnswerState(level: Int, wordNumber: Int, isCorrect: Boolean, gameState: GameState) {
        CoroutineScope(Dispatchers.IO).launch {
            val game = dao.getVocabularyGame(level)
            val userSettings = dao.getUserSettings()
            val word = game.vocabularies[wordNumber]
            // A word with no answers yet gets a new map, which is attached to the word below
            // before saving.
            val answers = word.answerMap ?: hashMapOf()
            val wasCorrectBefore = answers[userSettings.targetLng]
            // add new answer to map
            answers[userSettings.targetLng] = isCorrect
            // A word adds to the count only on its first correct answer for this language. A
            // wrong answer to a word that was right lowers the count by one, but never below zero.
            val currentCorrects = game.correctAnswers[userSettings.targetLng] ?: 0
            // update score
            if ((wasCorrectBefore != true) && isCorrect) {
                // Example: count 4 and a word answered right for the first time gives 5; the same
                // word right again stays 5; then wrong gives 4.
                game.correctAnswers[userSettings.targetLng] = currentCorrects + 1
            } else if (!isCorrect && wasCorrectBefore == true && currentCorrects > 0) {
                game.correctAnswers[userSettings.targetLng] = currentCorrects - 1
            }

            // re-update word state
            word.answerMap = answers
            //update stars state
            val correctCount = game.correctAnswers[userSettings.targetLng] ?: 0
            // 0–2 correct gives 0 stars, 3–5 gives 1, 6–9 gives 2 and 10 or more gives 3; a count
            // going from 5 to 6 raises stars from 1 to 2.
            game.stars[userSettings.targetLng] = when {
                correctCount >= 10 -> 3
                correctCount in 6..9 -> 2
                correctCount in 3..5 -> 1
                else -> 0
            }
            // The game is saved before the state is posted, so an observer that reloads on that
            // signal reads the new score.
            dao.updateVocabularyGame(game)
            // inform ui about current state
            this@DBHelper.gameState.postValue(gameState)
        }
    }

}
