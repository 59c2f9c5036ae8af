package com.ixrimex.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrimex.model.Conversation;
import com.ixrimex.model.Message;

import dao.ConversationDao;

/** The chat translator's database of conversations collected from notifications. */
@Database(
    entities = {Conversation.class, Message.class},
    version = 1,
    exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  private static volatile AppDatabase instance;

  public abstract ConversationDao conversationDao();

  public static AppDatabase getInstance(Context context) {
    if (instance == null) {
      synchronized (AppDatabase.class) {
        if (instance == null) {
          instance =
              Room.databaseBuilder(
                      context.getApplicationContext(), AppDatabase.class, "hm_conversations")
                  .build();
        }
      }
    }
    return instance;
  }
}
