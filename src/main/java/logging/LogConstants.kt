package logging

/** Fixed messages of the library's log. */
object LogConstants {
    enum class LogMessage(private val message: String) {
        MISSING_TAG("the ad has no tag");

        fun text(): String = message
    }
}
