/*
 * Abstract tutorial screen on top of a base tutorial activity. It hands the base class its views
 * from the binding and styles a layered progress bar and a next button. onCreate places the button
 * container by remote config and sets the progress max to the page count, or 2 when the pager has
 * no adapter. It then starts progress at 1, applies colors, sets swiping and shows or hides the ad
 * containers. onPageSelected sets the bar to position + 1, so it fills one step per page.
 * Subclasses change behavior through isSwipeEnabled and progressParams.
 */
package com.lanrerel.tutor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.resources.anim.ColorRes
import app.resources.DrawableRes
import com.github.lanvotor.tutorial.ZaltetorBaseTutorialActivity
import com.github.lanvotor.tutorial.TutorialParams
import tutor.adapter.ZTutorialAdapter
import tutor.databinding.ActivityZTutorialBinding
import utils.Logger
import utils.ViewHelper

abstract class ZTutorialActivity : ZaltetorBaseTutorialActivity<ActivityZTutorialBinding>() {

    /**
     * Passed to the pager in onCreate. Overriding it with false stops paging by swipe.
     */
    protected open val isSwipeEnabled: Boolean = true

    /**
     * Color resource ids. The background defaults to the same color as the gradient start.
     */
    data class ProgressParams(
        val bgColor: Int = ColorRes.z_tutorial_progress_start,
        val startColor: Int = ColorRes.z_tutorial_progress_start,
        val endColor: Int = ColorRes.z_tutorial_progress_end
    )
    /**
     * Read only in applyProgressColors, during onCreate.
     */
    open val progressParams: ProgressParams = ProgressParams()

    /* ---------- Theme / UI helpers ---------- */

    private fun applyProgressColors() = with(getBinding()) {
        /**
         * Needs a LayerDrawable whose layer 0 is a GradientDrawable and whose layer 1 is a
         * ClipDrawable wrapping a GradientDrawable. Any other layout makes these casts throw
         * ClassCastException.
         */
        val progressDrawable = progressBar.progressDrawable as LayerDrawable
        val progressBackground =
            (progressDrawable.getDrawable(0) as GradientDrawable)
        /**
         * The default end color acts as a marker. While it is left unchanged, the bar ends in the
         * primary color instead.
         */
        val progressEndColor = if (progressParams.endColor == ColorRes.z_tutorial_progress_end)
            ContextCompat.getColor(this@ZTutorialActivity, getPrimaryColor())
        else ContextCompat.getColor(this@ZTutorialActivity, progressParams.endColor)

        val progressColor = intArrayOf(
            ContextCompat.getColor(this@ZTutorialActivity, progressParams.startColor),
            progressEndColor
        )
        /**
         * The filled part is the clipped gradient, running from the start color to the end color.
         */
        val progressIndicator =
            (progressDrawable.getDrawable(1) as android.graphics.drawable.ClipDrawable).drawable as GradientDrawable
        progressIndicator.colors = progressColor

        progressBackground.setColor(ContextCompat.getColor(this@ZTutorialActivity, progressParams.bgColor))
        progressBar.progressDrawable = progressDrawable

        /**
         * The next button is styled in the same pass as the progress bar.
         */
        updateButtonColor()
    }

    private fun updateBannerVisibility() = with(getBinding()) {

        // All four ad views follow the same ads flag.
        bannerContainer.visibility = if (isAdsEnabled()) View.VISIBLE else View.GONE
        bottomBanner.visibility = if (isAdsEnabled()) View.VISIBLE else View.GONE

        nativeContainer.visibility = if (isAdsEnabled()) View.VISIBLE else View.GONE
        nativeLarge.visibility = if (isAdsEnabled()) View.VISIBLE else View.GONE
    }

    // Text and arrow icon of the next button take the remote color, or the default one if it is missing or invalid
    private fun updateButtonColor() {
        // Any string Color.parseColor accepts, such as "#FF5722". Empty or unparseable values fall
        // back to the default color.
        val buttonColor = getRemoteConfig().getString2("tutorial_button_color")
        if (buttonColor.isEmpty()) {
            getBinding().btnNext.setTextColor(ContextCompat.getColor(this, ColorRes.tutorial_next_color))
        } else {
            try {
                val parsedColor = Color.parseColor(buttonColor)
                getBinding().btnNext.setTextColor(parsedColor)
            } catch (e: IllegalArgumentException) {
                Logger.d("unknown color from remote")
                getBinding().btnNext.setTextColor(ContextCompat.getColor(this, ColorRes.tutorial_next_color))
            }
        }
        // The arrow uses the same fallback rule as the text, parsing the value a second time.
        val iconRes = DrawableRes.zugar_ic_right_tuts
        val drawable: Drawable? = if (buttonColor.isEmpty()) {
            ViewHelper.getTintedDrawable(this, iconRes, ContextCompat.getColor(this, ColorRes.tutorial_next_color))
        } else {
            try {
                val parsedColor = Color.parseColor(buttonColor)
                ViewHelper.getTintedDrawable(this, iconRes, parsedColor)
            } catch (e: IllegalArgumentException) {
                ViewHelper.getTintedDrawable(this, iconRes, ContextCompat.getColor(this, ColorRes.tutorial_next_color))
            }
        }
        // The arrow goes in the end slot, so it appears after the text.
        getBinding().btnNext.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    override fun createAdapter(
        context: Context,
        list: List<TutorialParams.TutParams>
    ): ZTutorialAdapter {
        // The pages get the primary color, the same one that ends the progress gradient by
        // default.
        return ZTutorialAdapter(context, list, getPrimaryColor())
    }

    override fun getRootView(): View {
        return getBinding().rootInside
    }

    override fun getBottomBanner(): LinearLayout {
        return getBinding().bottomBanner
    }

    override fun getTutorialType(): ZaltetorBaseTutorialActivity.TutorialType {
        return ZaltetorBaseTutorialActivity.TutorialType.Z
    }

    override fun getLoadingView(): View {
        return getBinding().loadingAnimation
    }

    override fun getNativeLargeView(): LinearLayout {
        return getBinding().nativeLarge
    }

    override fun getNextButton(): TextView {
        return getBinding().btnNext
    }

    override fun getPager(): ViewPager {
        return getBinding().pager
    }

    /**
     * The position is zero-based. With 3 pages, page 0 shows 1 and page 2 shows 3, which equals
     * the max.
     */
    override fun onPageSelected(position: Int) {
        getBinding().progressBar.progress = position + 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key is read as spelled. Empty or unknown values center the button.
        val buttonGravity = when (getRemoteConfig().getString2("tutor_buton_position")) {
            "left" -> Gravity.START
            "middle" -> Gravity.CENTER
            "right" -> Gravity.END
            else -> Gravity.CENTER
        }

        val layoutParams =
            getBinding().buttonContainer.layoutParams as LinearLayout.LayoutParams

        // The gravity positions the container inside its LinearLayout parent.
        layoutParams.gravity = buttonGravity

        // The adapter may not be set yet, in which case the max is 2.
        getBinding().progressBar.max = getBinding().pager.adapter?.count ?: 2
        getBinding().progressBar.progress = 1

        applyProgressColors()

        getBinding().pager.setSwipeEnabled(isSwipeEnabled)

        updateBannerVisibility()
    }

    override fun inflateBinding(): ActivityZTutorialBinding {
        return ActivityZTutorialBinding.inflate(layoutInflater)
    }
}
