package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.ixrimex.model.Conversation;
import com.ixrimex.model.Message;

import java.util.List;

/** The conversation store: chats newest first, and the messages of each. */
@Dao
public abstract class ConversationDao {

  @Query("SELECT * FROM conversation ORDER BY time DESC")
  public abstract LiveData<List<Conversation>> getAll();

  @Query("SELECT * FROM conversation WHERE packageName IN (:packages) ORDER BY time DESC")
  public abstract LiveData<List<Conversation>> findByPackages(String[] packages);

  @Delete
  public abstract void delete(Conversation conversation);

  @Query("SELECT * FROM message WHERE conversationUid = :conversationUid ORDER BY time")
  public abstract LiveData<List<Message>> getMessages(int conversationUid);

  @Query("UPDATE conversation SET count = 0 WHERE uid = :uid")
  public abstract void markRead(int uid);

  @Query("SELECT * FROM conversation WHERE user = :user AND packageName = :packageName LIMIT 1")
  abstract Conversation find(String user, String packageName);

  @Insert
  abstract long insert(Conversation conversation);

  @Update
  abstract void update(Conversation conversation);

  @Insert
  abstract void insert(Message message);

  /**
   * Stores a message from a sender in an app: the sender's conversation takes it as its
   * latest text and counts one more unread message; a new sender starts a conversation.
   */
  @Transaction
  public void addMessage(String user, String text, long time, String packageName) {
    Conversation conversation = find(user, packageName);
    if (conversation == null) {
      conversation = new Conversation(user, text, time, 1, packageName);
      conversation.uid = (int) insert(conversation);
    } else {
      conversation.text = text;
      conversation.time = time;
      conversation.count++;
      update(conversation);
    }
    insert(new Message(conversation.uid, text, time));
  }
}
