package listener

/**
 * The outcome of the rating sheet: the stars given and whether the store page was opened; -1 and
 * false when the sheet was not shown or was left without a rating.
 */
fun interface RateListener {
    fun onRateResult(rating: Float, isStoredOpen: Boolean)
}
