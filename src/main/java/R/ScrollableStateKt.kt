/*
 * Builds a ScrollableState by handing a Float-to-Float delta callback to ScrollableStateImpl.
 */
package R

import app.functions.Callback2

public fun createScrollableState(consumeScrollDelta: Callback2<in Float, Float>): ScrollableState = ScrollableStateImpl(consumeScrollDelta)
