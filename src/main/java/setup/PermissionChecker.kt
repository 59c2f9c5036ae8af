package setup

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.lantavel.ui.keyboard.service.KeyboardService

/**
 * Whether the user has turned the translating keyboard on in the system settings, and whether it
 * is the keyboard in use.
 */
object PermissionChecker {
    private fun component(context: Context) = ComponentName(context, KeyboardService::class.java)

    fun isKeyboardEnabled(context: Context): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.enabledInputMethodList.any { it.component == component(context) }
    }

    fun isKeyboardSelected(context: Context): Boolean {
        val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            ?: return false
        return ComponentName.unflattenFromString(current) == component(context)
    }
}
