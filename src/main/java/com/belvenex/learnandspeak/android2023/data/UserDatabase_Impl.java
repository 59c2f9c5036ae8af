package com.belvenex.learnandspeak.android2023.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.learning.dao.LearningStore;
import app.learning.dao.LearningStore_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up by name for UserDatabase: it creates the four
 * tables of schema version 5, checks an existing file against them after a migration, and hands
 * out the one LearningStore of this database.
 */
public final class UserDatabase_Impl extends UserDatabase {
    private volatile LearningStore learningStore;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`srcLng` TEXT NOT NULL, `targetLng` TEXT NOT NULL, `gameTutorialEnabled` INTEGER NOT NULL, `registryCompleted` INTEGER NOT NULL, `speakQuotaExperiencedCount` INTEGER NOT NULL, `gameVibrationEnabled` INTEGER NOT NULL, `gameVoiceEnabled` INTEGER NOT NULL, `sameLanguageWarningEnabled` INTEGER NOT NULL, `speakAITutorialShown` INTEGER NOT NULL, `deviceId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WordCategory` (`category` TEXT NOT NULL, `categoryMap` TEXT NOT NULL, `words` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`category` TEXT NOT NULL, `categoryMap` TEXT NOT NULL, `chat` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VocabularyGame` (`level` INTEGER NOT NULL, `vocabularies` TEXT, `correctAnswers` TEXT NOT NULL, `stars` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f6d00cb4cbf479e8f6e238604950690')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user_settings`");
                db.execSQL("DROP TABLE IF EXISTS `WordCategory`");
                db.execSQL("DROP TABLE IF EXISTS `Conversation`");
                db.execSQL("DROP TABLE IF EXISTS `VocabularyGame`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Runs the builder's callbacks, so OnCreateCallback fetches the remote content.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            /**
             * Each table read back from the file must have the columns, types, nullability and
             * primary key declared here; the first one that differs fails the migration.
             */
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> columnsUserSettings = new HashMap<String, TableInfo.Column>(11);
                columnsUserSettings.put("srcLng", new TableInfo.Column("srcLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("targetLng", new TableInfo.Column("targetLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("gameTutorialEnabled", new TableInfo.Column("gameTutorialEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("registryCompleted", new TableInfo.Column("registryCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("speakQuotaExperiencedCount", new TableInfo.Column("speakQuotaExperiencedCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("gameVibrationEnabled", new TableInfo.Column("gameVibrationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("gameVoiceEnabled", new TableInfo.Column("gameVoiceEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("sameLanguageWarningEnabled", new TableInfo.Column("sameLanguageWarningEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("speakAITutorialShown", new TableInfo.Column("speakAITutorialShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsUserSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult resultUserSettings = check(db, "user_settings", columnsUserSettings);
                if (!resultUserSettings.isValid) {
                    return resultUserSettings;
                }
                final HashMap<String, TableInfo.Column> columnsWordCategory = new HashMap<String, TableInfo.Column>(4);
                columnsWordCategory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsWordCategory.put("categoryMap", new TableInfo.Column("categoryMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsWordCategory.put("words", new TableInfo.Column("words", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsWordCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult resultWordCategory = check(db, "WordCategory", columnsWordCategory);
                if (!resultWordCategory.isValid) {
                    return resultWordCategory;
                }
                final HashMap<String, TableInfo.Column> columnsConversation = new HashMap<String, TableInfo.Column>(4);
                columnsConversation.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsConversation.put("categoryMap", new TableInfo.Column("categoryMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsConversation.put("chat", new TableInfo.Column("chat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult resultConversation = check(db, "Conversation", columnsConversation);
                if (!resultConversation.isValid) {
                    return resultConversation;
                }
                final HashMap<String, TableInfo.Column> columnsVocabularyGame = new HashMap<String, TableInfo.Column>(5);
                columnsVocabularyGame.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsVocabularyGame.put("vocabularies", new TableInfo.Column("vocabularies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsVocabularyGame.put("correctAnswers", new TableInfo.Column("correctAnswers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsVocabularyGame.put("stars", new TableInfo.Column("stars", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columnsVocabularyGame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final RoomOpenHelper.ValidationResult resultVocabularyGame = check(db, "VocabularyGame", columnsVocabularyGame);
                if (!resultVocabularyGame.isValid) {
                    return resultVocabularyGame;
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f6d00cb4cbf479e8f6e238604950690", "28ed4fabfd7a48aef99e74302ada2398");
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    private static RoomOpenHelper.ValidationResult check(SupportSQLiteDatabase db, String table,
            HashMap<String, TableInfo.Column> columns) {
        final TableInfo expected = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo existing = TableInfo.read(db, table);
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, table + "(" + table + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user_settings","WordCategory","Conversation","VocabularyGame");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `user_settings`");
            db.execSQL("DELETE FROM `WordCategory`");
            db.execSQL("DELETE FROM `Conversation`");
            db.execSQL("DELETE FROM `VocabularyGame`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        typeConvertersMap.put(LearningStore.class, LearningStore_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    @NonNull
    public LearningStore getUserDao() {
        if (learningStore != null) {
            return learningStore;
        }
        synchronized (this) {
            if (learningStore == null) {
                learningStore = new LearningStore_Impl(this);
            }
            return learningStore;
        }
    }
}
