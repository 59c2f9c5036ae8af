package ui.selectlang

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.IdRes

/**
 * Navigation actions from the language selection screen.
 */
class SelectLangDirections private constructor() {
    companion object {
        fun actionSelectLangFragmentToTranslateFragment(): NavDirections =
            ActionOnlyNavDirections(IdRes.action_selectLangFragment_to_translateFragment)
    }
}
