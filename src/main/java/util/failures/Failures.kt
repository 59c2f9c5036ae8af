/*
 * Helpers that always throw with a nullable message. Only throwIllegalState returns Nothing, so
 * code after a call to it is known to be unreachable.
 */
package util.failures

object Failures {
    fun throwIllegalArgument(message: String?) {
        throw IllegalArgumentException(message)
    }

    fun throwIllegalStateException(message: String?) {
        throw IllegalStateException(message)
    }

    fun throwIllegalState(message: String?): Nothing {
        throw IllegalStateException(message)
    }

    fun throwIndexOutOfBounds(message: String?) {
        throw IndexOutOfBoundsException(message)
    }
}
