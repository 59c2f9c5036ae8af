/*
 * Enable-flag names AdController checks before interstitial, top and bottom banner ads.
 */
package ads.manager

import java.io.Serializable

class AdEnableKeys constructor(val intersEnableKey: String, val topEnableKey: String, val bottomEnableKey: String) : Serializable
