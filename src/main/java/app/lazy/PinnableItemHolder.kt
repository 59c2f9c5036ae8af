/*
 * Counts the pins on one lazy item. The first pin adds the item to PinnedItemList and pins the
 * parent container; the last release removes it and releases the parent's handle. The holder
 * returns itself as the handle, so every pin() call needs exactly one release(). If the parent
 * container changes while the item is pinned, the old handle is released and a new one is taken.
 */
package app.lazy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.PinnableContainer

internal class PinnableItemHolder(
    private val key: Any?,
    private val pinnedItemList: PinnedItemList
) : PinnableContainer, PinnableContainer.PinnedHandle, PinnedItemList.Listener {

    /**
     * Stays -1 until composition calls setIndex.
     */
    private val index = mutableIntStateOf(-1)
    private var pinnedItem = mutableStateOf<PinnableContainer?>(null)
    private var pinCount by mutableIntStateOf(0)
    private var handle = mutableStateOf<PinnableContainer.PinnedHandle?>(null)

    override fun getIndex(): Int = index.intValue

    override fun getKey(): Any? = key

    fun getItem(): PinnableContainer? = pinnedItem.value

    override fun pin(): PinnableContainer.PinnedHandle {
        if (pinCount == 0) {
            // The first pin registers the item and also pins it in its parent container
            pinnedItemList.onPinned(this)
            handle.value = pinnedItem.value?.pin()
        }
        pinCount++
        return this
    }

    override fun release() {
        // Releasing more times than the item was pinned throws IllegalStateException.
        check(pinCount > 0) { "Release should only be called once" }
        pinCount--
        if (pinCount == 0) {
            // The last release unregisters the item and releases the parent's pin
            pinnedItemList.onUnpinned(this)
            handle.value?.release()
            handle.value = null
        }
    }

    fun setIndex(index: Int) {
        this.index.intValue = index
    }

    fun updatePinnedItem(value: PinnableContainer?) {
        // Reads here are not recorded, so calling this during composition does not subscribe the
        // caller to pinnedItem.
        Snapshot.withoutReadObservation {
            // Compares by identity; passing the same container again does nothing.
            if (value !== pinnedItem.value) {
                pinnedItem.value = value
                if (pinCount > 0) {
                    handle.value?.release()
                    handle.value = pinnedItem.value?.pin()
                }
            }
        }
    }

    fun releaseAll() {
        // repeat uses the count as it was at the start; for example, a count of 3 runs three
        // releases and ends at 0.
        repeat(pinCount) {
            release()
        }
    }
}
