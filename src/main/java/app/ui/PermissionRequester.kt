package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.helpers.ToastHelper
import app.resources.StringResources
import android.widget.Toast

/**
 * Runs onGranted once every permission is held. Missing ones are asked for from the activity the
 * context belongs to; a refusal shows speech_permission_not_granted.
 */
object PermissionRequester {

    fun requestPermissions(context: Context, onGranted: () -> Unit, vararg permissions: String) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val activity = context as? FragmentActivity ?: return
        val request = RequestFragment()
        request.permissions = arrayOf(*permissions)
        request.onGranted = onGranted
        activity.supportFragmentManager.beginTransaction().add(request, TAG).commitAllowingStateLoss()
    }

    private const val TAG = "permission_requester"

    /**
     * Headless fragment that holds the request while the system dialog is up and removes itself
     * with the answer. Recreated by the system, it has no request and just leaves.
     */
    class RequestFragment : Fragment() {
        var permissions: Array<String>? = null
        var onGranted: (() -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) {
                onGranted?.invoke()
            } else {
                ToastHelper.showToast(context, StringResources.speech_permission_not_granted, Toast.LENGTH_SHORT)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val asked = permissions
            if (asked == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(asked)
            }
        }
    }
}
