package com.ixrimex.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One chat of a messaging app: the sender, the latest message and its time, and how many messages
 * arrived since the chat was last opened.
 */
@Entity(tableName = "conversation")
public class Conversation implements Serializable {

  @PrimaryKey(autoGenerate = true)
  public int uid;

  @NonNull public String user;

  @NonNull public String text;

  public long time;

  public int count;

  @NonNull public String packageName;

  public Conversation(
      @NonNull String user, @NonNull String text, long time, int count, @NonNull String packageName) {
    this.user = user;
    this.text = text;
    this.time = time;
    this.count = count;
    this.packageName = packageName;
  }
}
