package timeouts

/** Built-in load timeouts in milliseconds, by remote key, used when remote config sets none. */
object TimeoutDefaults {
    @JvmStatic
    fun timeouts(): Map<String, Long> = mapOf(
        "timeout_onboarding" to 15_000L,
        "timeout_intro" to 15_000L,
    )
}
