/*
 * Horizontal and vertical orientation, carrying integer values 0 and 1.
 */
package app.ui.widget

enum class Orientation(val value: Int) {
    HORIZONTAL(0), VERTICAL(1)
}
