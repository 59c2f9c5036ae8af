package app.imagecache

import android.util.TypedValue
import androidx.collection.E_2

internal class SynchronizedImageVectorCache {
    /**
     * Cached [TypedValue]s.
     */
    private val cache = E_2<TypedValue>()
    fun clear() {
        // Locks on this instance, so any other access to cache must hold the same lock.
        synchronized(this) {
            cache.h()
        }
    }

}
