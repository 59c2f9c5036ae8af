package app.helpers

import android.content.Context
import androidx.core.content.edit
import app.resources2.ViewIds

/**
 * Keeps the opened state of the in-app notification entries. Each entry has a tracking key; an
 * entry counts as opened once the user opened it from the list or reached its feature another way.
 */
object NotificationTracker {
    private const val PREFS = "notification_tracker"

    /** Every tracking key, in the order the notifications screen lists them. */
    val KEYS = listOf(
        "notif_learning_with_ai",
        "notif_ai_practice",
        "notif_keyboard_translate",
        "notif_voice_translate",
        "notif_daily_conversation",
        "notif_words",
        "notif_word_game",
        "notif_chat_translate",
    )

    /** Menu routes of MainActivity.onMenuItemSelected and the entry each of them opens. */
    private val routeKeys = mapOf(
        "main_menu_talk_with_ai" to "notif_learning_with_ai",
        "main_menu_keyboard_key" to "notif_keyboard_translate",
        "main_menu_voice_translate" to "notif_voice_translate",
        "main_menu_chat_translate" to "notif_chat_translate",
    )

    /** Destinations of the nav graph and the entry each of them opens. */
    private val fragmentKeys = mapOf(
        ViewIds.belsaZaFragment to "notif_learning_with_ai",
        ViewIds.practiceFragment to "notif_ai_practice",
        ViewIds.dailyConversationFragment to "notif_daily_conversation",
        ViewIds.wordsCategoryFragment to "notif_words",
        ViewIds.wordsFragment to "notif_words",
        ViewIds.wordGameFragment to "notif_word_game",
    )

    private fun prefs(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun markOpened(context: Context, key: String) {
        prefs(context).edit { putBoolean(key, true) }
    }

    fun isOpened(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun countUnopened(context: Context): Int = KEYS.count { !isOpened(context, it) }

    /** Marks the entry of a menu route opened; routes without an entry are ignored. */
    fun openByRoute(context: Context, route: String) {
        routeKeys[route]?.let { markOpened(context, it) }
    }

    /** Marks the entry of a destination opened; destinations without an entry are ignored. */
    fun onOpenedByUser(context: Context, fragmentId: Int) {
        fragmentKeys[fragmentId]?.let { markOpened(context, it) }
    }
}
