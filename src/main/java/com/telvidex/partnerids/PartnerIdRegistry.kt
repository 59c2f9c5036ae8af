package com.telvidex.partnerids

import androidx.annotation.Keep
import java.util.concurrent.ConcurrentHashMap

@Keep
object PartnerIdRegistry {

    /**
     * A concurrent map lets any thread read and put without a lock.
     */
    private val cache = ConcurrentHashMap<String, String>()


    fun get(key: String): String? {
        return cache[key]
    }

    /**
     * Returns a copy, so later puts do not change a map already handed out.
     */
    val all: Map<String, String>
        get() = HashMap(cache)

    /** Adds or updates a single key/value in the registry; null or blank values are ignored. */
    fun put(key: String, value: String?) {
        if (value != null && !value.isBlank()) {
            cache[key] = value
        }
    }
}
