package app.helpers

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Reads a string resource in the given language rather than the device's, or null when it can't
 * be read.
 */
object LocaleStringHelper {
    fun getLocalizedString(context: Context, resId: Int, lang: String): String? {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(lang))
        return try {
            context.createConfigurationContext(config).getString(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
