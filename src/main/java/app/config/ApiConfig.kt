package app.config

/**
 * Where the learning content API lives. The Java system property "content.api.url" points it at
 * another server (the start command and the tests set it to the local stand-in); otherwise the
 * default host is used. Retrofit needs the trailing slash.
 */
object ApiConfig {
    private const val DEFAULT_BASE_URL = "https://content.example/"

    fun baseUrl(): String {
        val url = System.getProperty("content.api.url")?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
