/*
 * Room data access for the `messages` table. It has prepared insert, update and delete adapters
 * plus a query that maps cursor rows into Message objects. The two enum fields, MessageType and
 * MediaType, are stored as their constant names through private to-string and from-string
 * converters, which both adapters and the query call. The update and delete statements match rows
 * by id, and the query fetches rows by assistantName. insert runs its whole batch in one
 * transaction, and the query releases its cursor and pooled statement in a finally block.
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

import com.example.talk_with_ai.data.room.model.MediaType;
import com.example.talk_with_ai.data.room.model.Message;
import com.example.talk_with_ai.data.room.model.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageDaoImpl implements MessageDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Message> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Message> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<Message> updateAdapter;

    public MessageDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) sends an id of 0 as SQL NULL and any other id unchanged: id 0
                // becomes NULL, while id 7 stays 7 and, under OR REPLACE, overwrites a row it
                // conflicts with. If id is an auto-assigned integer primary key, the NULL lets the
                // database choose the key.
                return "INSERT OR REPLACE INTO `messages` (`assistantName`,`conversationId`,`content`,`type`,`mediaType`,`date`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Message entity) {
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
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                // type and mediaType have no null branch. A null enum fails in the converter's
                // switch with a NullPointerException, which aborts the insert.
                statement.bindString(4, messageTypeToString(entity.getType()));
                statement.bindString(5, mediaTypeToString(entity.getMediaType()));
                statement.bindLong(6, entity.getDate());
                // Position 7 is the value passed to the nullif in the INSERT.
                statement.bindLong(7, entity.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Message>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // Deletes by id alone, so the entity's other fields do not have to match the
                // stored row.
                return "DELETE FROM `messages` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Message entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Message>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `messages` SET `assistantName` = ?,`conversationId` = ?,`content` = ?,`type` = ?,`mediaType` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final Message entity) {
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
                if (entity.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getContent());
                }
                statement.bindString(4, messageTypeToString(entity.getType()));
                statement.bindString(5, mediaTypeToString(entity.getMediaType()));
                statement.bindLong(6, entity.getDate());
                statement.bindLong(7, entity.getId());
                // Position 8 repeats the id for the WHERE clause, so the row is found by its
                // current id and the id keeps its value. An id that matches no row updates
                // nothing.
                statement.bindLong(8, entity.getId());
            }
        };
    }

    @Override
    public void insert(final Message... messages) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One transaction covers the whole array. An exception from any message, such as an
            // enum converter failure, skips setTransactionSuccessful and rolls back every message
            // in the call.
            this.insertionAdapter.insert(messages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Message> findByAssistantName(final String assistantName) {
        // There is no ORDER BY, so SQL guarantees no order for the returned messages. A null
        // assistantName matches no row and yields an empty list.
        final String _sql = "SELECT * FROM messages WHERE assistantName = ?";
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
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Presized to the row count. No matches gives an empty list, not null.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Message _item;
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
                final String _item_3;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _item_3 = null;
                } else {
                    _item_3 = _cursor.getString(_cursorIndexOfContent);
                }
                final MessageType _item_4;
                // A stored type name that stringToMessageType does not handle throws
                // IllegalArgumentException out of this method, and the finally block still closes
                // the cursor.
                _item_4 = stringToMessageType(_cursor.getString(_cursorIndexOfType));
                final MediaType _item_5;
                _item_5 = stringToMediaType(_cursor.getString(_cursorIndexOfMediaType));
                final long _item_6;
                _item_6 = _cursor.getLong(_cursorIndexOfDate);
                final int _item_7;
                _item_7 = _cursor.getInt(_cursorIndexOfId);
                _item = new Message(_item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the enum's constant name, so IMAGE becomes "IMAGE". stringToMediaType must accept
     * every string produced here, or stored rows cannot be read back.
     */
    private String mediaTypeToString(@NonNull final MediaType _value) {
        switch (_value) {
            case TEXT: {
                return "TEXT";
            }
            case IMAGE: {
                return "IMAGE";
            }
            // Reached only by a MediaType constant that has no case above.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, so "image" throws instead of mapping to IMAGE. A null
     * string throws NullPointerException from the String switch.
     */
    private MediaType stringToMediaType(@NonNull final String _value) {
        switch (_value) {
            case "TEXT": {
                return MediaType.TEXT;
            }
            case "IMAGE": {
                return MediaType.IMAGE;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Maps each of the six message kinds to its name. A constant added to MessageType without a
     * case here reaches default and throws when such a message is saved.
     */
    private String messageTypeToString(@NonNull final MessageType _value) {
        switch (_value) {
            case INCOMING: {
                return "INCOMING";
            }
            case OUTGOING: {
                return "OUTGOING";
            }
            case PREMIUM: {
                return "PREMIUM";
            }
            case ERROR: {
                return "ERROR";
            }
            case TYPING: {
                return "TYPING";
            }
            case WELCOMING: {
                return "WELCOMING";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Inverse of messageTypeToString. Both must list the same names, or reading stored rows fails.
     */
    private MessageType stringToMessageType(@NonNull final String _value) {
        switch (_value) {
            case "INCOMING": {
                return MessageType.INCOMING;
            }
            case "OUTGOING": {
                return MessageType.OUTGOING;
            }
            case "PREMIUM": {
                return MessageType.PREMIUM;
            }
            case "ERROR": {
                return MessageType.ERROR;
            }
            case "TYPING": {
                return MessageType.TYPING;
            }
            case "WELCOMING": {
                return MessageType.WELCOMING;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because the enum columns are converted by the private methods in this class rather
        // than by converter classes.
        return Collections.emptyList();
    }
}
