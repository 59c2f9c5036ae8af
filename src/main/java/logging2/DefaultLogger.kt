package logging2

import org.slf4j.LoggerFactory

/**
 * Creates a logger that writes messages at info level through SLF4J.
 */
public fun Logger.Companion.createDefaultLogger(): Logger {
    return object : Logger {
        /**
         * One SLF4J logger per returned instance, named after Fc.a_2.
         */
        private val logger: logging2.Logger = LoggerFactory.getLogger(Fc.a_2::class.java)
        override fun log(message: String) {
            // Every message goes out at info level.
            logger.info(message)
        }
    }
}
