/*
 * Callback told through a Boolean whether highlighting is on.
 */
package app.ui.widget

interface HighlightListener {
    fun onHighlight(highlighting: Boolean)
}
