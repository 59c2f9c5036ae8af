/*
 * Declares the Room database for user settings, word categories, conversations and vocabulary
 * games, and hands out one shared instance. getDatabase builds it lazily under a lock. The builder
 * adds the three migrations, recreates the tables for any other version gap, and registers a
 * callback that fills the database through DBHelper, but only when the database is first created.
 */
package com.belvenex.learnandspeak.android2023.data

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.DBHelper
import app.learning.dao.LearningStore
import com.belvenex.learnandspeak.android2023.data.converters.ChatConverter
import com.belvenex.learnandspeak.android2023.data.converters.MapConverter
import com.belvenex.learnandspeak.android2023.data.converters.MapConverter2
import com.belvenex.learnandspeak.android2023.data.converters.VocabularyConverter
import com.belvenex.learnandspeak.android2023.data.converters.WordConverter
import com.belvenex.learnandspeak.android2023.model.Conversation
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.model.VocabularyGame
import com.belvenex.learnandspeak.android2023.model.WordCategory

/**
 * Any schema change to these four entities needs a higher version and a matching migration in
 * buildDatabase; otherwise existing installs hit the destructive fallback.
 */
@Database(
    entities = [UserSettings::class, WordCategory::class, Conversation::class, VocabularyGame::class],
    version = 5,
    exportSchema = false
)
@TypeConverters(ChatConverter::class, MapConverter::class, MapConverter2::class, VocabularyConverter::class, WordConverter::class)
abstract class UserDatabase : RoomDatabase() {


    abstract fun getUserDao(): LearningStore

    companion object {

        /**
         * Holds the single instance and is written only inside the synchronized getDatabase.
         */
        private var instance: UserDatabase? = null

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL with DEFAULT 0 lets the column be added to a table that already has
                // rows, and each existing row gets 0.
                database.execSQL(
                    "ALTER TABLE user_settings ADD COLUMN speakAITutorialShown INTEGER NOT NULL DEFAULT 0"
                )
            }
        }

        private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, so existing rows get NULL.
                database.execSQL(
                    "ALTER TABLE user_settings ADD COLUMN deviceId TEXT DEFAULT NULL"
                )
            }
        }

        private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is only added when the table does not have it yet
                val cursor = database.query("PRAGMA table_info(user_settings)")
                var columnExists = false
                while (cursor.moveToNext()) {
                    if (cursor.getString(1) == "speakQuotaExperiencedCount") {
                        columnExists = true
                        break
                    }
                }
                cursor.close()
                if (!columnExists) {
                    database.execSQL(
                        "ALTER TABLE user_settings ADD COLUMN speakQuotaExperiencedCount INTEGER NOT NULL DEFAULT 0"
                    )
                }
            }
        }

        @Synchronized
        private fun buildDatabase(
            app: Application,
            onCreated: (DBHelper) -> Unit
        ): UserDatabase {
            // A version gap with no migration chain drops and recreates the tables and loses
            // stored data. An example is 1 to 5, since no 1 to 2 migration is added.
            return Room.databaseBuilder(
                app.applicationContext,
                UserDatabase::class.java,
                "languager_db_v2"
            )
                .addCallback(
                    OnCreateCallback(app, onCreated)
                )
                .addMigrations(
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        @Synchronized
        fun getDatabase(app: Application): UserDatabase {
            // getDatabase and buildDatabase both synchronize on the companion object, so two
            // threads cannot build two instances; a later call returns the database the first call
            // built.
            if (instance == null) {
                instance = buildDatabase(app) { prepopulate(it) }
            }
            return instance!!
        }

        /**
         * This callback is triggered once when the database is created.
         */
        private class OnCreateCallback(
            private val app: Application,
            private val onCreated: (DBHelper) -> Unit
        ) : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                // Runs inside Room's first open of the new database, after its tables exist, on
                // the thread that first uses the database.
                val dbHelper = DBHelper.getInstance(app)
                onCreated(dbHelper)
            }
        }

        /**
         * Called once when the database is created.
         */
        private fun prepopulate(dbHelper: DBHelper) {
            // Each check goes through DBHelper, not through the SupportSQLiteDatabase passed to
            // onCreate.
            dbHelper.checkWordsFromRemote()
            dbHelper.checkConversationFromRemote()
            dbHelper.checkVocabularyLevels()
        }

    }


}
