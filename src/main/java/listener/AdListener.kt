package listener

/** Told of ad revenue as it comes: the raw amount and the value added to the revenue total. */
interface AdListener {
    fun onProgress(amount: Double, value: Double)
}
