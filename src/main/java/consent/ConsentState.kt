package consent

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests of the app. While a request's system dialog is up, the screen
 * behind it keeps its state: [hasPermissionStatus] tells the native ad containers not to react.
 */
object ConsentState {
    private var permissionStatus = false
    private val requestCount = AtomicInteger()

    @JvmStatic
    fun hasPermissionStatus(): Boolean = permissionStatus

    @JvmStatic
    fun setPermissionStatus(pending: Boolean) {
        permissionStatus = pending
    }

    /** Asks for [permissions] not yet granted; [callback] gets whether all are granted. */
    @JvmStatic
    fun requestPermissions(activity: Activity?, permissions: Array<String>, callback: (Boolean) -> Unit) {
        activity ?: return callback(false)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return callback(true)
        val host = activity as? ComponentActivity ?: return callback(false)
        permissionStatus = true
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(
            "consent_state_permissions_" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            callback(result.values.all { it })
        }
        launcher.launch(missing.toTypedArray())
    }

    /** True when no consent flow is in use, or the user's answer lets the app go on. */
    @JvmStatic
    fun isAccepted(context: Context): Boolean =
        !ConsentHelper.isEnabled() || UserMessagingPlatform.getConsentInformation(context).canRequestAds()
}
