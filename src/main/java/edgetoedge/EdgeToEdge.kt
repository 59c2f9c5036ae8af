package edgetoedge

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lets a screen draw behind the status and navigation bars, which turn transparent. */
object EdgeToEdge {
    @JvmStatic
    fun enable(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.navigationBarColor = Color.TRANSPARENT
    }
}

/** Edge-to-edge drawing for this screen; see [EdgeToEdge.enable]. */
fun Activity.enableEdgeToEdge() = EdgeToEdge.enable(this)
