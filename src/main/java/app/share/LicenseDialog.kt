package app.share

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.R

/**
 * Shows the licences of the open-source libraries the app is built with.
 */
object LicenseDialog {
    fun show(activity: FragmentActivity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.licences)
            .setMessage(R.string.licences_text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
