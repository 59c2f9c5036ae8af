package logging2

/**
 * Writes each message to standard output, prefixed with the client's name.
 */
public class SimpleLogger : Logger {
    override fun log(message: String) {
        println("HttpClient: $message")
    }
}
