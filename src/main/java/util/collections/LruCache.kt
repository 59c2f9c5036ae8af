/*
 * Thin wrapper around a LinkedHashMap built in access order, so get and put on an existing key
 * move that entry to the end of iteration. entries exposes the map's live view, so removing
 * through it also removes from the cache.
 */
package util.collections

/** Map kept in access order, so the least recently used entry comes first. */
class LruCache<K : Any, V : Any> (initialCapacity: Int, loadFactor: Float) {
    private val map: LinkedHashMap<K, V>

    init {
        map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)
    }

    operator fun get(key: K): V? {
        return map.get(key)
    }

    fun put(key: K, value: V): V? {
        return map.put(key, value)
    }

    fun remove(key: K): V? {
        return map.remove(key)
    }

    val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            return map.entries
        }

    val isEmpty: Boolean
        get() {
            return map.isEmpty()
        }
}
