/*
 * Keeps TypedValue entries in a SparseArrayCompat and clears them while holding this instance's
 * monitor.
 */
package app.imagecache

import android.util.TypedValue
import androidx.collection.SparseArrayCompat

internal class SynchronizedImageVectorCache {
    /**
     * Cached [TypedValue]s.
     */
    private val cache = SparseArrayCompat<TypedValue>()
    fun clear() {
        synchronized(this) {
            cache.clear()
        }
    }

}
