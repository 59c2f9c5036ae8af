package app.paywall

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.PaywallCallbacks
import app.helpers.RemoteConfigHelper
import com.github.zaltetor.applovin.paywall.PaywallWithAdsHelper
import com.github.lanvotor.adsV2.inters.BaseInters
import com.belvenex.learnandspeak.android2023.activities.MainActivity

fun Activity.loadPaywall(placementId: String = "paywall_id_after_s2") {
    // Throws ClassCastException unless the receiver is an AppCompatActivity.
    this as AppCompatActivity
    PaywallWithAdsHelper.load(this, placementId)
}

fun Activity.showPaywallWithAds(
    tag: String,
    placementId: String = "paywall_id_after_s2",
    onClose: Runnable? = null
) {
    // Non-null only when the receiver is a MainActivity with an interstitial; pauseOnResume() runs
    // before either path below.
    val fallbackInters: BaseInters<*, *>? = (this as? MainActivity)?.interstitial?.also {
        it.pauseOnResume()
    }

    // Paywall is not shown: continue right away
    if (RemoteConfigHelper.isAdsAllowed(this) || !RemoteConfigHelper.isPremiumPageEnabled(this)) {
        // Same order as the paywall close path: onClose first, then resumeOnResume().
        onClose?.run()
        fallbackInters?.resumeOnResume()
        return
    }

    // Reached only when ads are disallowed and the premium page is enabled; the cast throws for
    // non-AppCompatActivity receivers.
    PaywallWithAdsHelper.show(
        this as AppCompatActivity, placementId,
        tag, true,
        object : PaywallWithAdsHelper.OnActionListener {
            override fun onClose() {
                onClose?.run()

                fallbackInters?.resumeOnResume()
            }
        }, PaywallCallbacks()
    )
}

/** Loads the paywall of the placement held under the remote key [placementKey], without showing it. */
fun Activity.loadPaywallById(placementKey: String) = loadPaywall(placementKey)
