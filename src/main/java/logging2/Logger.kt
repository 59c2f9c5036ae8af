package logging2

public fun interface Logger {
    /**
     * Invoked when a message is written for logging.
     */
    public fun log(message: String)

    /**
     * Empty companion lets factory extensions be called as Logger.createX().
     */
    public companion object
}
