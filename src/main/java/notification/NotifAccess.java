package notification;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.ixrimex.service.MessageListenerService;

/** Whether the user has given the app's notification listener access to notifications. */
public final class NotifAccess {

  private NotifAccess() {}

  public static boolean isGranted(Context context) {
    if (context == null) return false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      NotificationManager manager = context.getSystemService(NotificationManager.class);
      return manager.isNotificationListenerAccessGranted(
          new ComponentName(context, MessageListenerService.class));
    }
    return NotificationManagerCompat.getEnabledListenerPackages(context)
        .contains(context.getPackageName());
  }
}
