/*
 * Holds optional event names for a paywall's purchase, continue-click and seen actions, each null
 * unless set.
 */
package com.ixtano

import androidx.annotation.Keep

class AdaptyPaywallHelper {
    @Keep
    data class AdjustEventParams(
        var purchaseEvent: String? = null,
        var continueClickEvent: String? = null,
        var seenEvent: String? = null,
    )
}
