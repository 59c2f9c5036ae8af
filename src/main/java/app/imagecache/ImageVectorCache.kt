package app.imagecache

import android.content.res.Configuration
import java.lang.ref.WeakReference

internal class ImageVectorCache {

    /**
     * Values are held weakly, so get() can return null once nothing else references the entry.
     */
    private val cache = HashMap<Any, WeakReference<ImageVectorEntry>>()

    fun clear() {
        cache.clear()
    }

    // Drops entries that were collected or need new resources after the configuration change.
    fun onConfigChanged(configChanges: Int) {
        // An explicit iterator lets entries be removed during the loop without
        // ConcurrentModificationException.
        val iterator = cache.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Collected entries are removed here as well, so dead references do not pile up.
            val value = entry.value.get()
            if (value == null || Configuration.needNewResources(
                    configChanges,
                    value.configFlags
                )
            ) {
                iterator.remove()
            }
        }
    }

    /**
     * Data class so that we can represent imageVector and configFlags (mask of
     * which configurations change across new configurations) in a single object.
     */
    data class ImageVectorEntry(
        val imageVector: Any,
        val configFlags: Int
    )
}
