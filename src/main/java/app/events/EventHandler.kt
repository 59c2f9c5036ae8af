/*
 * Declares touch and key input handlers, each returning a Boolean, alongside AppResources.
 */
package app.events

import app.resources.AppResources

interface EventHandler : AppResources {
    fun onTouchEvent(event: InputEvent): Boolean
    fun onKeyEvent(event: InputEvent): Boolean
}
