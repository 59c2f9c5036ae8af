package app.lazy

import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned by the DisposableEffect that is keyed on the holder.
 */
internal class PinnableItemDisposable(
    private val holder: PinnableItemHolder
) : DisposableEffectResult {
    override fun dispose() {
        // Leaving the composition drops every pin the holder still has.
        holder.releaseAll()
    }
}
