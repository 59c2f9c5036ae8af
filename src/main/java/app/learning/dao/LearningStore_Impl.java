package app.learning.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvenex.learnandspeak.android2023.data.converters.ChatConverter;
import com.belvenex.learnandspeak.android2023.data.converters.MapConverter;
import com.belvenex.learnandspeak.android2023.data.converters.MapConverter2;
import com.belvenex.learnandspeak.android2023.data.converters.VocabularyConverter;
import com.belvenex.learnandspeak.android2023.data.converters.WordConverter;
import com.belvenex.learnandspeak.android2023.model.Conversation;
import com.belvenex.learnandspeak.android2023.model.UserSettings;
import com.belvenex.learnandspeak.android2023.model.VocabularyGame;
import com.belvenex.learnandspeak.android2023.model.WordCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Rows are identified by their integer id: inserts replace a row with the same id (an id of 0 gets
 * a new one), updates match on id only. Maps and lists are stored as JSON text through the
 * database's converters and must be read back through them.
 */
public final class LearningStore_Impl implements LearningStore {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<WordCategory> insertionAdapterOfWordCategory;

    private final EntityInsertionAdapter<Conversation> insertionAdapterOfConversation;

    private final EntityInsertionAdapter<VocabularyGame> insertionAdapterOfVocabularyGame;

    private final EntityInsertionAdapter<UserSettings> insertionAdapterOfUserSettings;

    private final EntityDeletionOrUpdateAdapter<WordCategory> updateAdapterOfWordCategory;

    private final EntityDeletionOrUpdateAdapter<VocabularyGame> updateAdapterOfVocabularyGame;

    private final EntityDeletionOrUpdateAdapter<UserSettings> updateAdapterOfUserSettings;

    private final MapConverter mapConverter = new MapConverter();

    private final MapConverter2 mapConverter2 = new MapConverter2();

    private final WordConverter wordConverter = new WordConverter();

    private final ChatConverter chatConverter = new ChatConverter();

    private final VocabularyConverter vocabularyConverter = new VocabularyConverter();

    public LearningStore_Impl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfWordCategory = new EntityInsertionAdapter<WordCategory>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WordCategory` (`category`,`categoryMap`,`words`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WordCategory entity) {
                bindWordCategory(statement, entity);
            }
        };
        this.insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Conversation` (`category`,`categoryMap`,`chat`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final Conversation entity) {
                bindText(statement, 1, entity.getCategory());
                bindText(statement, 2, mapConverter.mapToJson(entity.getCategoryMap()));
                bindText(statement, 3, chatConverter.chatsToJson(entity.getChat()));
                statement.bindLong(4, entity.getId());
            }
        };
        this.insertionAdapterOfVocabularyGame = new EntityInsertionAdapter<VocabularyGame>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `VocabularyGame` (`level`,`vocabularies`,`correctAnswers`,`stars`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VocabularyGame entity) {
                bindVocabularyGame(statement, entity);
            }
        };
        this.insertionAdapterOfUserSettings = new EntityInsertionAdapter<UserSettings>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_settings` (`srcLng`,`targetLng`,`gameTutorialEnabled`,`registryCompleted`,`speakQuotaExperiencedCount`,`gameVibrationEnabled`,`gameVoiceEnabled`,`sameLanguageWarningEnabled`,`speakAITutorialShown`,`deviceId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserSettings entity) {
                bindUserSettings(statement, entity);
            }
        };
        this.updateAdapterOfWordCategory = new EntityDeletionOrUpdateAdapter<WordCategory>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // ?5 is the WHERE key, bound from the same id as ?4, so an update never moves a row.
                return "UPDATE OR ABORT `WordCategory` SET `category` = ?,`categoryMap` = ?,`words` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WordCategory entity) {
                bindWordCategory(statement, entity);
                statement.bindLong(5, entity.getId());
            }
        };
        this.updateAdapterOfVocabularyGame = new EntityDeletionOrUpdateAdapter<VocabularyGame>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `VocabularyGame` SET `level` = ?,`vocabularies` = ?,`correctAnswers` = ?,`stars` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final VocabularyGame entity) {
                bindVocabularyGame(statement, entity);
                statement.bindLong(6, entity.getId());
            }
        };
        this.updateAdapterOfUserSettings = new EntityDeletionOrUpdateAdapter<UserSettings>(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `user_settings` SET `srcLng` = ?,`targetLng` = ?,`gameTutorialEnabled` = ?,`registryCompleted` = ?,`speakQuotaExperiencedCount` = ?,`gameVibrationEnabled` = ?,`gameVoiceEnabled` = ?,`sameLanguageWarningEnabled` = ?,`speakAITutorialShown` = ?,`deviceId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserSettings entity) {
                bindUserSettings(statement, entity);
                statement.bindLong(12, entity.getId());
            }
        };
    }

    private static void bindText(final SupportSQLiteStatement statement, final int index, final String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private void bindWordCategory(final SupportSQLiteStatement statement, final WordCategory entity) {
        bindText(statement, 1, entity.getCategory());
        bindText(statement, 2, mapConverter.mapToJson(entity.getCategoryMap()));
        bindText(statement, 3, wordConverter.wordsToJson(entity.getWords()));
        statement.bindLong(4, entity.getId());
    }

    private void bindVocabularyGame(final SupportSQLiteStatement statement, final VocabularyGame entity) {
        statement.bindLong(1, entity.getLevel());
        bindText(statement, 2, vocabularyConverter.vocabulariesToJson(entity.getVocabularies()));
        bindText(statement, 3, mapConverter2.countMapToJson(entity.getCorrectAnswers()));
        bindText(statement, 4, mapConverter2.countMapToJson(entity.getStars()));
        statement.bindLong(5, entity.getId());
    }

    private static void bindUserSettings(final SupportSQLiteStatement statement, final UserSettings entity) {
        bindText(statement, 1, entity.getSrcLng());
        bindText(statement, 2, entity.getTargetLng());
        statement.bindLong(3, entity.getGameTutorialEnabled() ? 1 : 0);
        statement.bindLong(4, entity.getRegistryCompleted() ? 1 : 0);
        statement.bindLong(5, entity.getSpeakQuotaExperiencedCount());
        statement.bindLong(6, entity.getGameVibrationEnabled() ? 1 : 0);
        statement.bindLong(7, entity.getGameVoiceEnabled() ? 1 : 0);
        statement.bindLong(8, entity.getSameLanguageWarningEnabled() ? 1 : 0);
        statement.bindLong(9, entity.getSpeakAITutorialShown() ? 1 : 0);
        bindText(statement, 10, entity.getDeviceId());
        statement.bindLong(11, entity.getId());
    }

    private static String readText(final Cursor cursor, final String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static int readInt(final Cursor cursor, final String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    private WordCategory readWordCategory(final Cursor cursor) {
        return new WordCategory(readText(cursor, "category"),
                mapConverter.jsonToMap(readText(cursor, "categoryMap")),
                wordConverter.jsonToWords(readText(cursor, "words")),
                readInt(cursor, "id"));
    }

    private Conversation readConversation(final Cursor cursor) {
        return new Conversation(readText(cursor, "category"),
                mapConverter.jsonToMap(readText(cursor, "categoryMap")),
                chatConverter.jsonToChats(readText(cursor, "chat")),
                readInt(cursor, "id"));
    }

    private VocabularyGame readVocabularyGame(final Cursor cursor) {
        return new VocabularyGame(readInt(cursor, "level"),
                vocabularyConverter.jsonToVocabularies(readText(cursor, "vocabularies")),
                mapConverter2.jsonToCountMap(readText(cursor, "correctAnswers")),
                mapConverter2.jsonToCountMap(readText(cursor, "stars")),
                readInt(cursor, "id"));
    }

    private static UserSettings readUserSettings(final Cursor cursor) {
        return new UserSettings(readText(cursor, "srcLng"), readText(cursor, "targetLng"),
                readInt(cursor, "gameTutorialEnabled") != 0,
                readInt(cursor, "registryCompleted") != 0,
                readInt(cursor, "speakQuotaExperiencedCount"),
                readInt(cursor, "gameVibrationEnabled") != 0,
                readInt(cursor, "gameVoiceEnabled") != 0,
                readInt(cursor, "sameLanguageWarningEnabled") != 0,
                readInt(cursor, "speakAITutorialShown") != 0,
                readText(cursor, "deviceId"),
                readInt(cursor, "id"));
    }

    /**
     * Maps one row of a cursor to an entity.
     */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    private static RoomSQLiteQuery query(final String sql, final Object arg) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, arg == null ? 0 : 1);
        if (arg instanceof String) {
            statement.bindString(1, (String) arg);
        } else if (arg != null) {
            statement.bindLong(1, ((Integer) arg).longValue());
        }
        return statement;
    }

    /**
     * Runs the query and maps every row; the cursor is closed even when mapping a row throws.
     */
    private <T> List<T> readAll(final RoomSQLiteQuery statement, final RowReader<T> reader) {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final List<T> result = new ArrayList<T>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(reader.read(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Maps only the first row; with no row the result is null rather than an exception.
     */
    private <T> T readFirst(final RoomSQLiteQuery statement, final RowReader<T> reader) {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            return cursor.moveToFirst() ? reader.read(cursor) : null;
        } finally {
            cursor.close();
        }
    }

    private <T> List<T> getList(final String sql, final RowReader<T> reader) {
        final RoomSQLiteQuery statement = query(sql, null);
        database.assertNotSuspendingTransaction();
        try {
            return readAll(statement, reader);
        } finally {
            statement.release();
        }
    }

    private <T> T getFirst(final String sql, final Object arg, final RowReader<T> reader) {
        final RoomSQLiteQuery statement = query(sql, arg);
        database.assertNotSuspendingTransaction();
        try {
            return readFirst(statement, reader);
        } finally {
            statement.release();
        }
    }

    /**
     * A LiveData that runs the query on Room's query executor when observed and again whenever the
     * table changes. The statement is released when the LiveData is collected.
     */
    private <T> LiveData<T> observe(final String table, final String sql, final Object arg, final boolean list,
            final RowReader<?> reader) {
        final RoomSQLiteQuery statement = query(sql, arg);
        return database.getInvalidationTracker().createLiveData(new String[]{table}, false, new Callable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call() {
                return (T) (list ? readAll(statement, reader) : readFirst(statement, reader));
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    private <T> void insert(final EntityInsertionAdapter<T> adapter, final T[] entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private <T> void update(final EntityDeletionOrUpdateAdapter<T> adapter, final T entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            adapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private final RowReader<WordCategory> wordCategoryReader = this::readWordCategory;

    private final RowReader<Conversation> conversationReader = this::readConversation;

    private final RowReader<VocabularyGame> vocabularyGameReader = this::readVocabularyGame;

    private final RowReader<UserSettings> userSettingsReader = LearningStore_Impl::readUserSettings;

    @Override
    public LiveData<List<WordCategory>> observeWordCategories() {
        return observe("WordCategory", "SELECT * FROM WordCategory ORDER BY id", null, true, wordCategoryReader);
    }

    @Override
    public List<WordCategory> getWordCategories() {
        return getList("SELECT * FROM WordCategory ORDER BY id", wordCategoryReader);
    }

    @Override
    public LiveData<WordCategory> observeWordCategory(final String category) {
        return observe("WordCategory", "SELECT * FROM WordCategory WHERE category = ? LIMIT 1", category, false, wordCategoryReader);
    }

    @Override
    public WordCategory getWordCategory(final String category) {
        return getFirst("SELECT * FROM WordCategory WHERE category = ? LIMIT 1", category, wordCategoryReader);
    }

    @Override
    public void insertWordCategories(final WordCategory... categories) {
        insert(insertionAdapterOfWordCategory, categories);
    }

    @Override
    public void updateWordCategory(final WordCategory category) {
        update(updateAdapterOfWordCategory, category);
    }

    @Override
    public LiveData<List<Conversation>> observeConversations() {
        return observe("Conversation", "SELECT * FROM Conversation ORDER BY id", null, true, conversationReader);
    }

    @Override
    public List<Conversation> getConversations() {
        return getList("SELECT * FROM Conversation ORDER BY id", conversationReader);
    }

    @Override
    public LiveData<Conversation> getConversation(final String category) {
        return observe("Conversation", "SELECT * FROM Conversation WHERE category = ? LIMIT 1", category, false, conversationReader);
    }

    @Override
    public void insertConversations(final Conversation... conversations) {
        insert(insertionAdapterOfConversation, conversations);
    }

    @Override
    public LiveData<List<VocabularyGame>> observeGameContent() {
        return observe("VocabularyGame", "SELECT * FROM VocabularyGame ORDER BY level", null, true, vocabularyGameReader);
    }

    @Override
    public List<VocabularyGame> getGameContent() {
        return getList("SELECT * FROM VocabularyGame ORDER BY level", vocabularyGameReader);
    }

    @Override
    public LiveData<VocabularyGame> observeVocabularyGame(final int level) {
        return observe("VocabularyGame", "SELECT * FROM VocabularyGame WHERE level = ? LIMIT 1", level, false, vocabularyGameReader);
    }

    @Override
    public VocabularyGame getVocabularyGame(final int level) {
        return getFirst("SELECT * FROM VocabularyGame WHERE level = ? LIMIT 1", level, vocabularyGameReader);
    }

    @Override
    public void insertVocabularyGames(final VocabularyGame... games) {
        insert(insertionAdapterOfVocabularyGame, games);
    }

    @Override
    public void updateVocabularyGame(final VocabularyGame game) {
        update(updateAdapterOfVocabularyGame, game);
    }

    @Override
    public LiveData<UserSettings> observeUserSettings() {
        return observe("user_settings", "SELECT * FROM user_settings ORDER BY id LIMIT 1", null, false, userSettingsReader);
    }

    @Override
    public UserSettings getUserSettings() {
        return getFirst("SELECT * FROM user_settings ORDER BY id LIMIT 1", null, userSettingsReader);
    }

    @Override
    public boolean hasUserSettings() {
        final Boolean exists = getFirst("SELECT EXISTS(SELECT 1 FROM user_settings)", null, cursor -> cursor.getInt(0) != 0);
        return exists != null && exists;
    }

    @Override
    public void insertUserSettings(final UserSettings settings) {
        insert(insertionAdapterOfUserSettings, new UserSettings[]{settings});
    }

    @Override
    public void updateUserSettings(final UserSettings settings) {
        update(updateAdapterOfUserSettings, settings);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // The converters are created here, not provided through the builder.
        return Collections.emptyList();
    }
}
