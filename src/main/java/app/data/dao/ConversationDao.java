package app.data.dao;

import com.example.talk_with_ai.data.room.model.Conversation;

import java.util.List;

/**
 * Access to the `conversations` table, one row per assistant name. ConversationDaoImpl runs the
 * statements.
 */
public interface ConversationDao {
    /** Inserts the rows, replacing any row with the same assistantName. */
    void insert(Conversation... conversations);

    /** Rewrites the row with the conversation's assistantName. */
    void update(Conversation conversation);

    /** All rows, newest date first. */
    List<Conversation> getConversations();

    /** The row of this assistant, or null. */
    Conversation findByAssistantName(String assistantName);
}
