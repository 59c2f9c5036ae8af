package app.resources

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable

/**
 * What the voice-translate screens need from the app that opens them, passed in the "configure"
 * extra: the theme, the top and bottom ad slots and the interstitial shown before translating.
 */
interface SpeechConfiguration : Serializable {
    fun getThemeMode(): ThemeMode

    fun attachBottom(activity: Activity, container: LinearLayout)

    fun attachTop(activity: Activity, container: LinearLayout)

    /**
     * Runs action once the interstitial is done (or at once when none shows); saveCount is handed
     * to the app's ad listener with the request.
     */
    fun showInterstitial(action: Runnable?, saveCount: Boolean)
}
