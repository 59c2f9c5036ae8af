package sharing

import android.content.Context
import android.content.Intent
import resources.R

/**
 * Shares the app's store link through the system's share sheet; works from a service too.
 */
object ShareHelper {
    fun share(context: Context, packageName: String) {
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.kb_share_text, link))
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
