package menu

import android.content.Context
import androidx.core.content.edit
import com.belvenex.learnandspeak.android2023.model.MainMenu

/**
 * Remembers which main-menu entries the user has opened: canOpen is true once an entry was opened
 * before, open records the first opening.
 */
object MenuNavigator {
    private fun prefs(context: Context) =
        context.getSharedPreferences("menu_navigator", Context.MODE_PRIVATE)

    fun canOpen(context: Context, menu: MainMenu): Boolean =
        prefs(context).getBoolean(menu.name, false)

    fun open(context: Context, menu: MainMenu) {
        prefs(context).edit { putBoolean(menu.name, true) }
    }
}
