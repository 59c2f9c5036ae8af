package app.data.dao;

import com.example.talk_with_ai.data.room.model.Message;

import java.util.List;

/**
 * Access to the `messages` table. MessageDaoImpl runs the statements.
 */
public interface MessageDao {
    /** Inserts the rows; an id of 0 gets the next autoincrement id. */
    void insert(Message... messages);

    /** Every message stored for this assistant name. */
    List<Message> findByAssistantName(String assistantName);
}
