// Stand-in for Adapty's paywall UI (com.adapty.ui): a paywall view is a plain view with the
// paywall's placement and a close button; the button reports the close action to the listener.
package com.adapty.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import android.os.Handler
import android.os.Looper

object AdaptyUI {
    class LocalizedViewConfiguration(val paywall: AdaptyPaywall)

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval = TimeInterval.seconds(5),
        callback: ResultCallback<LocalizedViewConfiguration>
    ) {
        Handler(Looper.getMainLooper()).post { callback.onResult(AdaptyResult.Success(LocalizedViewConfiguration(paywall))) }
    }

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiDefaultEventListener,
        insets: AdaptyPaywallInsets = AdaptyPaywallInsets.UNSPECIFIED
    ): AdaptyPaywallView = AdaptyPaywallView(activity, viewConfiguration, eventListener)
}

class AdaptyPaywallInsets private constructor() {
    companion object {
        @JvmField
        val UNSPECIFIED = AdaptyPaywallInsets()
    }
}

class AdaptyPaywallView internal constructor(
    context: Context,
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    private val listener: AdaptyUiDefaultEventListener
) : FrameLayout(context) {

    init {
        setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E))
        isClickable = true
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        content.addView(TextView(context).apply {
            text = "Premium (${viewConfiguration.paywall.placementId})"
            setTextColor(Color.WHITE)
            textSize = 22f
            gravity = Gravity.CENTER
        })
        content.addView(Button(context).apply {
            text = "Close"
            setOnClickListener { listener.onActionPerformed(AdaptyUI.Action.Close, context) }
        })
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        listener.onPaywallShown(context)
    }

    override fun onDetachedFromWindow() {
        listener.onPaywallClosed()
        super.onDetachedFromWindow()
    }
}
