/*
 * Applies a custom color scheme to a loaded native ad's call-to-action button, attribution badge,
 * headline and body, and can restore the original look. The public setCustomDesign resolves the
 * main color, tints its own copy of btn_native_bg, stores the result in the custom fields and
 * passes it to the private overload, which finds the views inside loadedAd. When afterAdLoaded
 * runs, a stored custom design is applied once and then cleared. The private overload records the
 * ad's original colors the first time, which resetColors applies and clears.
 */
package com.github.lanvotor.nativead

import utils.ViewHelper
import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.lanvotor.R
import com.github.lanvotor.helper.ZalteTorViewAd
import listeners.AdListener
import listeners.NativeListener
import types.NativeAdType

/**
 * Base layer for building custom style native ad
 */
abstract class NativeAdStyle constructor(
    activity: Activity,
    adUnitId: String?,
    layout: LinearLayout?,
    adType: NativeAdType,
    nativeListener: NativeListener? = null,
    autoLoad: Boolean = false,
    adListener: AdListener? = null
): ZalteTorViewAd<NativeAdStyle>(
    activity,
    adUnitId,
    layout,
    nativeListener,
    false,
    autoLoad,
    adListener,
    adType
) {

    /**
     * Original look captured by the first custom design and used by resetColors; cleared after a
     * reset, so the next design captures again.
     */
    private var mainColor : Int? = null
    private var mainDrawable : Drawable? = null
    private var contentColor : Int? = null

    /**
     * Pending custom design kept so afterAdLoaded can apply it once the ad views exist.
     */
    private var customMainColor : Int? = null
    private var customDrawable : Drawable? = null
    private var customContentColor : Int? = null

    override fun afterAdLoaded() {
        // Needs both the color and the drawable; a null content color still applies the background
        // but leaves the text colors alone.
        if (customMainColor != null && customDrawable != null) {
            setCustomDesign(customDrawable, customMainColor!!, customContentColor)
            customMainColor = null
            customDrawable = null
            customContentColor = null
        }
    }

    /**
     * Does nothing until a custom design has captured both the original drawable and the
     * attribution color; if the attribution view had no background, mainColor stays null and no
     * reset happens.
     */
    fun resetColors() {
        if (mainColor != null && mainDrawable != null) {
            setCustomDesign(mainDrawable, mainColor!!, contentColor)
            contentColor = null
            mainColor = null
            mainDrawable = null
        }
    }

    /**
     * Change the call-to-action button and attribution colors and the headline and body text color
     * @param mainColor color resource for the call-to-action button and attribution background
     * @param contentColor text color of headline and body, as a color resource or a color value
     */
    fun setCustomDesign(mainColor: Int = 0, contentColor: Int? = null) {
        if (mainColor != 0) {
            val labelColorBody = ContextCompat.getColor(activity, mainColor)
            // mutate gives this drawable its own state, so setColor does not tint other users of
            // the same resource.
            val drawable = ContextCompat.getDrawable(activity, R.drawable.btn_native_bg)?.mutate() as GradientDrawable
            drawable.setColor(labelColorBody)
            customMainColor = labelColorBody
            customDrawable = drawable
            customContentColor = contentColor

            setCustomDesign(drawable, labelColorBody, contentColor)
        } else {
            // With both background and body color null, the private overload changes no view.
            setCustomDesign(null, 0, null)
        }
    }

    // Remembers the original button background and attribution color the first time, so resetColors can restore them
    private fun setCustomDesign(bg: Drawable? = null, color: Int = 0, bodyColor: Int? = null) {
        val btn = loadedAd?.findViewById<View>(R.id.ad_call_to_action)
        val rating = loadedAd?.findViewById<View>(R.id.ad_attribution)

        val headline = loadedAd?.findViewById<View>(R.id.ad_headline)
        val bodytxt = loadedAd?.findViewById<View>(R.id.ad_body)
        if (bg != null) {
            // Only the first call records the originals, so repeated designs still reset to the
            // ad's own look.
            if (mainDrawable == null) {
                mainDrawable = btn?.background
                mainColor = (rating?.background as ColorDrawable?)?.color
            }
            btn?.background = bg
            rating?.setBackgroundColor(color)
        }
        if (bodyColor != null) {
            if (btn is TextView) {
                // The button text turns black when the button color counts as light at threshold
                // 0.3, and white otherwise.
                var labelColor = if (ViewHelper.isLightColor(color, 0.3)) {
                    android.R.color.black
                } else {
                    android.R.color.white
                }
                btn.setTextColor(ContextCompat.getColor(activity, labelColor))
            }

            // bodyColor may be a color resource or a color value. A resource id resolves, while a
            // value such as 0xFF333333 makes getColor throw NotFoundException and is then used as
            // is.
            var labelColor : Int = try {
                ContextCompat.getColor(activity, bodyColor)
            } catch (e: Resources.NotFoundException) {
                bodyColor
            }
            if (headline is TextView) {
                // Keeps the headline's first color, so resetColors can restore it as the content
                // color.
                if (contentColor == null) {
                    contentColor = headline.currentTextColor
                }
                headline.setTextColor(labelColor)
            }

            if (bodytxt is TextView) {
                bodytxt.setTextColor(labelColor)
            }

        }
    }

    /**
     * The builder is self-typed: T is the concrete builder, so chained setters keep its type
     * through the unchecked cast of this.
     */
    abstract class NativeAdBuilder<T : NativeAdBuilder<T>> constructor(activity: Activity) :
        ZalteTorViewAd.Builder<NativeAdStyle, T>(activity) {

        protected var adType: NativeAdType? = null

        fun setNativeListener(nativeListener: NativeListener): T {
            return super.setListener(nativeListener)
        }

        fun setNativeSize(adType: NativeAdType): T {
            this.adType = adType
            return this as T
        }
    }

}
