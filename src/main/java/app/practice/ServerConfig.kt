package app.practice

object ServerConfig{
    /**
     * Returns a constant with no trailing slash.
     */
    fun getBaseUrl(): String {
        return "https://bot.example"
    }
}
