package app.practice

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.talk_with_ai.utils.BaseAssistantInfo

/**
 * Utility functions for mapping assistant names (localized strings) to the corresponding
 * [BaseAssistantInfo], and for hiding the keyboard on demand.
 */
object AssistantLookup {

    // region Assistant lookup helpers

    /**
     * Looks for an assistant by its **localized name**, first among the [PracticeScenario]
     * entries and then among the [LessonType] entries.
     *
     * @param context Android context required to resolve string resources at runtime.
     * @return [BaseAssistantInfo] if found, `null` otherwise.
     */
    fun String.findAssistantInfo(context: Context): BaseAssistantInfo? {
        // Matching uses whole localized strings, so the result depends on the current locale. A
        // PracticeScenario match takes priority over a LessonType match.
        return PracticeScenario.entries.find {
            context.getString(it.assistantInfo.assistantName) == this
        }?.assistantInfo ?: LessonType.entries.find {
            context.getString(it.assistantInfo.assistantName) == this
        }?.assistantInfo
    }

    /** The assistant with the given localized name, as [findAssistantInfo] above. */
    @JvmName("findAssistantInfoByName")
    fun findAssistantInfo(name: String, context: Context): BaseAssistantInfo? = name.findAssistantInfo(context)
    // endregion

    /** The lookup object itself, for callers that reach it as a singleton instance. */
    val instance: AssistantLookup get() = this

    /** Hides the keyboard for [view], as [hideKeyboard] below. */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(view: View) = view.hideKeyboard()

    // region Extension functions
    /**
     * Forces the soft keyboard to hide and removes focus from the view.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard without any extra conditions.
        imm.hideSoftInputFromWindow(windowToken, 0)
        // Clearing focus stops the view from reopening the keyboard while it still holds focus.
        clearFocus()
    }
    // endregion
}
