package progress

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.lanvotor.intro.TimeoutProgressManager
import kotlinx.coroutines.launch

/**
 * A thin bar along the bottom of a start-up screen that shows how far the start-up wait
 * ([TimeoutProgressManager]) has come.
 */
class ProgressBuilder private constructor(private val activity: Activity, private val heightDp: Float) {

    fun show(): ProgressBar {
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, activity.resources.displayMetrics)
        val content: ViewGroup = activity.findViewById(android.R.id.content)
        content.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt(), Gravity.BOTTOM))
        (activity as? LifecycleOwner)?.lifecycleScope?.launch {
            TimeoutProgressManager.getInstance().getProgress().collect { bar.progress = it.toInt() }
        }
        return bar
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity, heightDp: Float) = ProgressBuilder(activity, heightDp)
    }
}
