package logging2

import io.ktor.client.HttpClient
import org.slf4j.LoggerFactory

/**
 * Creates a logger that writes messages at info level through SLF4J.
 */
public fun Logger.Companion.createDefaultLogger(): Logger {
    return object : Logger {
        /**
         * One SLF4J logger per returned instance, named after Fc.a_2.
         */
        private val logger: org.slf4j.Logger = LoggerFactory.getLogger(HttpClient::class.java)
        override fun log(message: String) {
            // Every message goes out at info level.
            logger.info(message)
        }
    }
}
