/*
 * Wraps a lazy item's content so that pins requested inside it go through a PinnableItemHolder.
 * The holder is remembered per key and list, receives the current index and parent container on
 * each recomposition, releases all of its pins when it leaves composition, and is provided as
 * LocalPinnableContainer to the content.
 */
package app.lazy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LocalPinnableContainer

@Composable
fun LazyLayoutPinnableItem(
    key: Any?,
    index: Int,
    pinnedItemList: PinnedItemList,
    content: @Composable () -> Unit
) {
    val holder = remember(key, pinnedItemList) {
        PinnableItemHolder(key, pinnedItemList)
    }
    holder.setIndex(index)
    holder.updatePinnedItem(LocalPinnableContainer.current)
    DisposableEffect(holder) {
        PinnableItemDisposable(holder)
    }
    CompositionLocalProvider(
        LocalPinnableContainer provides holder,
        content = content
    )
}
