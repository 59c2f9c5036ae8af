/*
 * Turns MAX integer error codes into readable messages through a fixed lookup table.
 */
package com.github.zaltetor.applovin.helper

/**
 * Does : maps MAX error codes to readable messages
 */
object MaxErrorMapper {
    /**
     * Keys are MAX error codes; 204 is the only positive one.
     */
    private val errorMap = mapOf(
        -1 to "Unspecified error",
        204 to "No ad available (NO_FILL)",
        -5001 to "Ad load failed on all mediated networks",
        -1000 to "Network error",
        -1001 to "Network timeout",
        -1009 to "No internet connection",
        -23 to "Fullscreen ad already showing",
        -24 to "Fullscreen ad not ready",
        -5602 to "\"Don't Keep Activities\" is enabled",
        -5603 to "Invalid ad unit id",
    )

    /**
     * Any code missing from the map, such as 0, gets a generic message instead of null.
     */
    fun getMessage(code: Int): String = errorMap[code] ?: "Unknown MAX error"
}
