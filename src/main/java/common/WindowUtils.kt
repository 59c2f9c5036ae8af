package common

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/** Lets a full-screen screen draw behind transparent system bars. */
object WindowUtils {
    @JvmStatic
    fun configure(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
