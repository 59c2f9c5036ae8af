package common

/**
 * The hints the player has left, shown on the game screen when rewarded hints are on.
 */
object HintCounter {
    private const val FREE_HINTS = 3

    private var remaining = FREE_HINTS

    fun count(): Int = remaining
}
