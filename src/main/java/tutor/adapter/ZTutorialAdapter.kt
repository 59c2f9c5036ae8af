package tutor.adapter

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.lanvotor.tutorial.TutorialPagerAdapter
import com.github.lanvotor.tutorial.TutorialParams

/**
 * Pages of the styled tutorial: each page shows its image, its title in the primary colour and
 * its text. A zero resource leaves that part out.
 */
class ZTutorialAdapter(
    private val context: Context,
    private val list: List<TutorialParams.TutParams>,
    private val primaryColor: Int
) : TutorialPagerAdapter(context, list.toMutableList()) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val params = list[position]
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        if (params.media != 0) page.addView(ImageView(context).apply { setImageResource(params.media) })
        if (params.title != 0) page.addView(TextView(context).apply {
            setText(params.title)
            setTextColor(ContextCompat.getColor(context, primaryColor))
        })
        if (params.text != 0) page.addView(TextView(context).apply { setText(params.text) })
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
