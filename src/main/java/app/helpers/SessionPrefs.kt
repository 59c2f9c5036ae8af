/*
 * Tracks whether this is the first session as a boolean in the private session_prefs store; it
 * reads true until markSessionStarted writes false.
 */
package app.helpers

import android.content.Context
import androidx.core.content.edit

val Context.isFirstSession: Boolean
    get() = sessionPrefs().getBoolean("key_first_session", true)

fun Context.markSessionStarted() {
    sessionPrefs().edit { putBoolean("key_first_session", false) }
}

private fun Context.sessionPrefs() = getSharedPreferences("session_prefs", Context.MODE_PRIVATE)
