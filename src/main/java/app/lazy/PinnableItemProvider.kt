/*
 * Declares item count, span count, spacing, padding, a b_2 layout, and suspending prefetch of an
 * item by index.
 */
package app.lazy

import X0.b_2

interface PinnableItemProvider {
    fun getItemCount(): Int
    fun getSpanCount(): Int
    fun getItemSpacing(): Float
    fun getItemLayout(): b_2
    fun getContentPadding(): Float
    suspend fun prefetchItem(index: Int)
}
