package R

/**
 * Something that can be scrolled by a distance and reports how much of it it consumed.
 */
interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
}

/**
 * Scrolls by handing each distance to the callback, which returns the part it consumed.
 */
internal class ScrollableStateImpl(
    private val consumeScrollDelta: app.functions.Callback2<in Float, Float>,
) : ScrollableState {
    override fun dispatchRawDelta(delta: Float): Float = consumeScrollDelta.invoke(delta)
}
