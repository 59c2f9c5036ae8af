package app.share

import android.app.Activity
import android.content.Intent

/**
 * Shares the app: the app's name and its store page, through the system share sheet.
 */
object ShareHelper {
    fun share(activity: Activity, appName: String) {
        val text = "$appName\nhttps://play.google.com/store/apps/details?id=${activity.packageName}"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        activity.startActivity(Intent.createChooser(intent, appName))
    }
}
