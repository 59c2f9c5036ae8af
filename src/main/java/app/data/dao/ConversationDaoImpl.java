/*
 * Room data access for the `conversations` table. Writes go through three prepared-statement
 * adapters built once in the constructor, and reads map cursor rows back into Conversation
 * objects. The adapters bind entity fields by position into their SQL, and the update and delete
 * statements match rows by assistantName. Each write method wraps its adapter call in a database
 * transaction. Each query acquires a pooled RoomSQLiteQuery, runs it, copies the rows into new
 * objects, then closes the cursor and releases the statement in a finally block.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.example.talk_with_ai.data.room.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConversationDaoImpl implements ConversationDao {
    /**
     * Shared Room database through which every method runs its SQL and transactions.
     */
    private final RoomDatabase database;

    /**
     * Builds and caches the insert statement that insert runs once for each conversation passed
     * in.
     */
    private final EntityInsertionAdapter<Conversation> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Conversation> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Conversation> updateAdapter;

    public ConversationDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE turns a key conflict into delete-then-insert, so inserting a
                // conversation whose key already exists overwrites that row instead of failing.
                return "INSERT OR REPLACE INTO `conversations` (`assistantName`,`conversationId`,`progress`,`date`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Conversation entity) {
                // Positions 1 to 4 follow the column list in the INSERT. Null strings are bound
                // with bindNull so the column receives SQL NULL, while progress and date are
                // primitives and are always bound as longs.
                if (entity.getAssistantName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAssistantName());
                }
                if (entity.getConversationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getConversationId());
                }
                statement.bindLong(3, entity.getProgress());
                statement.bindLong(4, entity.getDate());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Conversation>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // If assistantName is null, the bound NULL makes `assistantName = NULL` evaluate
                // to NULL in SQL, so no row is deleted.
                return "DELETE FROM `conversations` WHERE `assistantName` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Conversation entity) {
                if (entity.getAssistantName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAssistantName());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Conversation>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // On a constraint violation, OR ABORT undoes only this statement's changes and
                // raises an error, leaving earlier work in the surrounding transaction in place.
                return "UPDATE OR ABORT `conversations` SET `assistantName` = ?,`conversationId` = ?,`progress` = ?,`date` = ? WHERE `assistantName` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Conversation entity) {
                if (entity.getAssistantName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAssistantName());
                }
                if (entity.getConversationId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getConversationId());
                }
                statement.bindLong(3, entity.getProgress());
                statement.bindLong(4, entity.getDate());
                // Position 5 feeds the WHERE clause with the same assistantName as position 1. A
                // row is therefore located by the entity's current name, and that name cannot be
                // changed through update. If no row has that name, nothing is written and no error
                // is raised.
                if (entity.getAssistantName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAssistantName());
                }
            }
        };
    }

    @Override
    public void insert(final Conversation... conversations) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // All conversations go in one transaction. If any insert throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back the whole batch. An empty array commits an
        // empty transaction.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(conversations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final Conversation conversation) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of changed rows, which is discarded here, so callers
            // cannot tell when no row matched.
            this.updateAdapter.handle(conversation);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Conversation> getConversations() {
        // Newest first by date: stored dates 100, 300 and 200 come back in the order 300, 200,
        // 100.
        final String _sql = "SELECT * FROM conversations ORDER BY date DESC";
        // The statement comes from Room's shared pool with zero arguments and must be released
        // after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // false tells Room not to copy the cursor, and null means no cancellation signal, so the
        // cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, and a missing column
            // throws instead of the loop reading the wrong data.
            final int _cursorIndexOfAssistantName = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Presized to the row count. An empty table yields an empty list, never null.
            final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Conversation _item;
                final String _item_1;
                if (_cursor.isNull(_cursorIndexOfAssistantName)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getString(_cursorIndexOfAssistantName);
                }
                final String _item_2;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _item_2 = null;
                } else {
                    _item_2 = _cursor.getString(_cursorIndexOfConversationId);
                }
                final int _item_3;
                // progress is read as an int, which is what the Conversation constructor takes.
                _item_3 = _cursor.getInt(_cursorIndexOfProgress);
                final long _item_4;
                _item_4 = _cursor.getLong(_cursorIndexOfDate);
                _item = new Conversation(_item_1, _item_2, _item_3, _item_4);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the pooled statement
            // returned even if mapping a row fails.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Conversation findByAssistantName(final String assistantName) {
        // A null name binds NULL, and `= NULL` never matches, so the method then returns null.
        final String _sql = "SELECT * FROM conversations WHERE assistantName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assistantName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assistantName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfAssistantName = CursorUtil.getColumnIndexOrThrow(_cursor, "assistantName");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final Conversation _result;
            // Only the first matching row is mapped. Further rows with the same name are ignored,
            // and no match returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpAssistantName;
                if (_cursor.isNull(_cursorIndexOfAssistantName)) {
                    _tmpAssistantName = null;
                } else {
                    _tmpAssistantName = _cursor.getString(_cursorIndexOfAssistantName);
                }
                final String _tmpConversationId;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
                }
                final int _tmpProgress;
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                final long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _result = new Conversation(_tmpAssistantName, _tmpConversationId, _tmpProgress, _tmpDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because every column is a String or a number that the cursor reads directly.
        return Collections.emptyList();
    }
}
