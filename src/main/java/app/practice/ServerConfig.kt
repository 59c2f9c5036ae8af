package app.practice

object ServerConfig{
    /**
     * Returns the bot server's base URL with no trailing slash: the system property
     * `bot.api.url` when it is set, otherwise the fixed default.
     */
    fun getBaseUrl(): String {
        return System.getProperty("bot.api.url") ?: "https://bot.example"
    }
}
