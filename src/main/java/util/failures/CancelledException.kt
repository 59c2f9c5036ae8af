package util.failures

import java.util.concurrent.CancellationException

/** Cancellation exception that carries no stack trace. */
abstract class CancelledException(message: String? = null) : CancellationException(message) {
    /**
     * Skips capturing frames; every instance shares one zero-length trace array.
     */
    override fun fillInStackTrace(): Throwable = this.also { stackTrace = EmptyStackTraces.getEmptyStackTrace() }
}
