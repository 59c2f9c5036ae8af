/*
 * Each function always throws one standard exception with the given message. Because each is
 * declared as returning Unit, calls are not treated as ending control flow.
 */
package util.collections

object Checks {
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(message)
    }

    fun throwNoSuchElement(message: String) {
        throw NoSuchElementException(message)
    }
}
