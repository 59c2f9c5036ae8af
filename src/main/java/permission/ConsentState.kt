package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions and reports whether all of them were granted.
 */
object ConsentState {
    private const val TAG = "ConsentState.request"

    /**
     * Answers true at once when every permission is already granted; otherwise a headless
     * fragment asks the user. Without an activity nothing is asked and nothing is reported.
     */
    fun requestPermissions(
        activity: FragmentActivity?,
        permissions: Array<String>,
        callback: (Boolean) -> Unit
    ) {
        if (activity == null) return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback(true)
            return
        }
        val fragment = RequestFragment().apply {
            arguments = Bundle().apply { putStringArray(RequestFragment.KEY_PERMISSIONS, missing.toTypedArray()) }
            this.callback = callback
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Launches the system request once and removes itself when the answer comes. */
    class RequestFragment : Fragment() {
        internal var callback: ((Boolean) -> Unit)? = null

        private val launcher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                callback?.invoke(result.isNotEmpty() && result.values.all { it })
                callback = null
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                launcher.launch(requireArguments().getStringArray(KEY_PERMISSIONS) ?: emptyArray())
            }
        }

        companion object {
            const val KEY_PERMISSIONS = "permissions"
        }
    }
}
