package listener

/**
 * Told of ad revenue as it comes: the raw amount and the value added to the revenue total. A
 * paid impression of a view ad ([listeners.AdListener]) counts the same way.
 */
interface AdListener : listeners.AdListener {
    fun onProgress(amount: Double, value: Double)

    override fun onImpression(ecpm: Double, revenue: Double) = onProgress(ecpm, revenue)
}
