package com.github.lanvotor.onboarding

/**
 * The button is enabled by default. Only ScrollingPage and WaitForInters can disable it.
 */
sealed class ButtonState(val buttonText: String, val buttonEnabled : Boolean = true) {
    data class Initial(val text: String) : ButtonState(text)
    data class ScrollingPage(val text: String, val hasIntersResponse : Boolean, val enabled : Boolean) : ButtonState(text, enabled)
    data class HasResponse(val text: String) : ButtonState(text)
    data class NoInters(val text: String) : ButtonState(text)
    /**
     * Shows the countdown as the label while the button stays disabled.
     */
    data class WaitForInters(val countdown: String) : ButtonState(countdown, false)
    data class Timeout(val text: String) : ButtonState(text)
}
