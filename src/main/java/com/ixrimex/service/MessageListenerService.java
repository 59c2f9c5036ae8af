package com.ixrimex.service;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixrimex.db.AppDatabase;
import com.ixrimex.model.AppList;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reads the message notifications of the listed apps once the user has given notification access,
 * and stores each as a message of its sender's conversation.
 */
public class MessageListenerService extends NotificationListenerService {

  private final Executor executor = Executors.newSingleThreadExecutor();

  @Override
  public void onNotificationPosted(StatusBarNotification sbn) {
    if (!isListed(sbn.getPackageName())) return;
    Notification notification = sbn.getNotification();
    // A group summary repeats messages that arrive in their own notifications.
    if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) return;
    Bundle extras = notification.extras;
    CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
    CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
    if (title == null || text == null) return;
    String user = title.toString();
    String message = text.toString();
    long time = sbn.getPostTime();
    String packageName = sbn.getPackageName();
    Context context = getApplicationContext();
    executor.execute(
        () ->
            AppDatabase.getInstance(context)
                .conversationDao()
                .addMessage(user, message, time, packageName));
  }

  private static boolean isListed(String packageName) {
    for (AppList app : AppList.values()) {
      if (packageName.equals(app.packageName())) return true;
    }
    return false;
  }
}
