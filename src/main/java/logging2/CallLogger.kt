package logging2

/**
 * The logger of one call, kept in the call's attributes under [callLoggerKey].
 */
internal class CallLogger(private val logger: Logger)
