/*
 * Shows a notification or re-arms scheduling, depending on the broadcast action. onReceive takes
 * the icons from the intent extras, falling back to the app's launcher icon, and builds a
 * NotificationHelper. It shows the notification only when the action is the package-scoped alarm
 * action and both the remote "notif_enabled" flag and the ads flag are true. On boot it schedules
 * the alarm again and calls the scheduler.
 */
package com.dalrevio.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import com.github.lanvotor.helper.RemoteConfigRepository
import notifier.NotificationHelper
import scheduler.NotificationScheduler

class AlarmReceiver : BroadcastReceiver() {
    
    private fun getSmallIconResId(context: Context): Int {
        // The icon resource id declared for the application, used as the default small icon.
        return context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).icon
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With no context, neither the config nor the notification can be reached.
        context ?: return

        // Get Icons from intent extras, with default values if not provided
        val smallIcon = intent?.getIntExtra("small_icon_key", getSmallIconResId(context)) ?: getSmallIconResId(context)
        // 0 is used when the extra or the intent is missing.
        val largeIcon = intent?.getIntExtra("large_icon_key", 0) ?: 0


        Log.d("RemoteNotification_", "onReceive: smallIcon : $smallIcon")
        val notificationHelper = NotificationHelper(context, smallIcon, largeIcon)
        val action = intent?.action
        // For example "com.example.app.remote_notif". Only this package-scoped action leads to the
        // notification.
        val notifId = context.packageName + ".remote_notif"
        val config = RemoteConfigRepository.getInstance(context)
        val remoteNotificationEnabled = config.getBoolean2("notif_enabled")
        val isNotificationEnabled = remoteNotificationEnabled && config.getAdsEnabled()
        Log.d("RemoteNotification_", "onReceive: notification enabled : $isNotificationEnabled")
        val scheduler = NotificationScheduler(context)
        if (action == notifId && isNotificationEnabled) {
            Log.d("RemoteNotification_", "onReceive: alert now!")
            notificationHelper.showNotification()
        }

        if (action == Intent.ACTION_BOOT_COMPLETED) {
            // The action matched, so the intent is non-null here. A missing "notif_hour" extra
            // schedules for hour 0.
            notificationHelper.scheduleAlarm(hour = intent!!.getIntExtra("notif_hour", 0))
            scheduler.schedule(false)
        }
    }
}
