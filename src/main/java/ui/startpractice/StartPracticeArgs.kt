package ui.startpractice

import android.os.Bundle
import androidx.navigation.NavArgs

/** The start screen's argument: the name of the practice scenario to show. */
data class StartPracticeArgs(val scenario: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("scenario", scenario) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartPracticeArgs {
            bundle.classLoader = StartPracticeArgs::class.java.classLoader
            val scenario = requireNotNull(bundle.getString("scenario")) {
                "Argument \"scenario\" is missing and does not have an android:defaultValue"
            }
            return StartPracticeArgs(scenario)
        }
    }
}
