package app.helpers

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Resolves a string in a given language, whatever the locale of the context is.
 */
object LocaleHelper {
    fun getLocalizedString(context: Context, resId: Int, langCode: String): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale(langCode))
        return context.createConfigurationContext(config).resources.getString(resId)
    }
}
