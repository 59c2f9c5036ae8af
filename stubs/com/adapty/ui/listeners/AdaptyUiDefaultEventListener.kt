// Stand-in for Adapty UI's event listener base (com.adapty.ui.listeners): every event does
// nothing unless the app overrides it.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

open class AdaptyUiDefaultEventListener {
    open fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}
    open fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    open fun onPaywallClosed() {}
    open fun onPaywallShown(context: Context) {}
    open fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {}
    open fun onRestoreFailure(error: AdaptyError, context: Context) {}
    open fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {}
}
