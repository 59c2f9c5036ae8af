package com.lantavel.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import keyboardlib.ResourceIds

/**
 * Navigation actions from the keyboard's setup screen.
 */
class OnboardingArgs private constructor() {
    companion object {
        /** To the try-it screen, taking the setup screen off the back stack. */
        fun actionLeaveOnboarding(): NavDirections = ActionOnlyNavDirections(ResourceIds.actionLeaveOnboarding)
    }
}
