package com.ixrimex.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** One received message of a conversation; it goes when its conversation is deleted. */
@Entity(
    tableName = "message",
    foreignKeys =
        @ForeignKey(
            entity = Conversation.class,
            parentColumns = "uid",
            childColumns = "conversationUid",
            onDelete = ForeignKey.CASCADE),
    indices = @Index("conversationUid"))
public class Message {

  @PrimaryKey(autoGenerate = true)
  public int uid;

  public int conversationUid;

  @NonNull public String text;

  public long time;

  public Message(int conversationUid, @NonNull String text, long time) {
    this.conversationUid = conversationUid;
    this.text = text;
    this.time = time;
  }
}
