/*
 * Onboarding button states, each carrying the label shown and whether the button is enabled, which
 * defaults to true.
 */
package com.github.lanvotor.onboarding

sealed class ButtonState(val buttonText: String, val buttonEnabled : Boolean = true) {
    data class Initial(val text: String) : ButtonState(text)
    data class ButtonStateScrollingPage(val text: String, val hasIntersResponse : Boolean, val enabled : Boolean) : ButtonState(text, enabled)
    data class ButtonStateHasResponse(val text: String) : ButtonState(text)
    data class ButtonStateNoInters(val text: String) : ButtonState(text)
    /**
     * The countdown text becomes the label, and the button is disabled while waiting.
     */
    data class ButtonStateWaitForInters(val countdown: String) : ButtonState(countdown, false)
    data class ButtonStateTimeout(val text: String) : ButtonState(text)
}
