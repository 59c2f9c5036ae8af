/*
 * Wraps the enable-flag name AdController checks before showing a native ad.
 */
package ads.manager

import java.io.Serializable

class NativeKey constructor(private val nativeEnableKey: String) : Serializable {
  fun getNativeKey(): String{
      return nativeEnableKey
  }
}
