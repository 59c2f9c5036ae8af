package app.learning.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.VocabularyGame
import com.belvenex.learnandspeak.android2023.model.WordCategory

/**
 * The learning content (word categories, daily conversations, game levels) and the single settings
 * row. The observe* queries re-emit whenever their table changes; the plain ones block and must
 * run off the main thread.
 */
@Dao
interface LearningStore {

    @Query("SELECT * FROM WordCategory ORDER BY id")
    fun observeWordCategories(): LiveData<List<WordCategory>>

    @Query("SELECT * FROM WordCategory ORDER BY id")
    fun getWordCategories(): List<WordCategory>

    @Query("SELECT * FROM WordCategory WHERE category = :category LIMIT 1")
    fun observeWordCategory(category: String): LiveData<WordCategory>

    @Query("SELECT * FROM WordCategory WHERE category = :category LIMIT 1")
    fun getWordCategory(category: String): WordCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWordCategories(vararg categories: WordCategory)

    @Update
    fun updateWordCategory(category: WordCategory)

    @Query("SELECT * FROM Conversation ORDER BY id")
    fun observeConversations(): LiveData<List<Conversation>>

    @Query("SELECT * FROM Conversation ORDER BY id")
    fun getConversations(): List<Conversation>

    @Query("SELECT * FROM Conversation WHERE category = :category LIMIT 1")
    fun getConversation(category: String): LiveData<Conversation>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConversations(vararg conversations: Conversation)

    @Query("SELECT * FROM VocabularyGame ORDER BY level")
    fun observeGameContent(): LiveData<List<VocabularyGame>>

    @Query("SELECT * FROM VocabularyGame ORDER BY level")
    fun getGameContent(): List<VocabularyGame>

    @Query("SELECT * FROM VocabularyGame WHERE level = :level LIMIT 1")
    fun observeVocabularyGame(level: Int): LiveData<VocabularyGame>

    @Query("SELECT * FROM VocabularyGame WHERE level = :level LIMIT 1")
    fun getVocabularyGame(level: Int): VocabularyGame

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVocabularyGames(vararg games: VocabularyGame)

    @Update
    fun updateVocabularyGame(game: VocabularyGame)

    @Query("SELECT * FROM user_settings ORDER BY id LIMIT 1")
    fun observeUserSettings(): LiveData<UserSettings>

    @Query("SELECT * FROM user_settings ORDER BY id LIMIT 1")
    fun getUserSettings(): UserSettings

    @Query("SELECT EXISTS(SELECT 1 FROM user_settings)")
    fun hasUserSettings(): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserSettings(settings: UserSettings)

    @Update
    fun updateUserSettings(settings: UserSettings)
}
