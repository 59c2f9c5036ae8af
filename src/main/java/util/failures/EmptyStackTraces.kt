/*
 * Returns the same zero-length array every call, so nothing is allocated.
 */
package util.failures

object EmptyStackTraces {
    private val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()
    fun getEmptyStackTrace() = EMPTY_STACK_TRACE
}
