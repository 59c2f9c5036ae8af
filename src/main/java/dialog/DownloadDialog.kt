package dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.databinding.DialogDownloadBinding
import app.resources.LayoutIds
import java.util.WeakHashMap

/**
 * One download dialog per activity, shown while translation models are being fetched.
 */
private val dialogs = WeakHashMap<Activity, Dialog>()

/**
 * Shows the activity's download dialog unless it is already up or the activity is finishing.
 */
fun showDownloadDialog(activity: Activity) {
    if (activity.isFinishing || dialogs[activity]?.isShowing == true) return
    val view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_download, null, false)
    val binding = DialogDownloadBinding.bind(view)
    val dialog = Dialog(activity).apply {
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    dialogs[activity] = dialog
    dialog.show()
}

/**
 * Closes the activity's download dialog if one is up; safe to call any number of times.
 */
fun dismissDownloadDialog(activity: Activity) {
    dialogs.remove(activity)?.takeIf { it.isShowing }?.dismiss()
}
