/*
 * Creates a State from defaultValue with a lambda calling this owner's onStateChanged.
 */
package app.ui.widget

fun StateOwner.stateOf(defaultValue: Any?) =
    State(defaultValue) { onStateChanged() }
