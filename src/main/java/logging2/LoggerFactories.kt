package logging2

/**
 * Creates a logger that ignores all log messages.
 */
public fun Logger.Companion.createEmptyLogger(): Logger = object : Logger {
    // Messages are dropped at once; nothing is kept.
    override fun log(message: String) {}
}

/**
 * Creates a [SimpleLogger].
 */
public fun Logger.Companion.createSimpleLogger(): Logger = SimpleLogger()
