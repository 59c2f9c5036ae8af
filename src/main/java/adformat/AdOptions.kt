package adformat

/** How an ad is shown. */
object AdOptions {
    enum class DisplayMode {
        /** Shown when the caller asks. */
        ON_DEMAND,

        /** Shown when the app comes back to the foreground. */
        ON_RESUME
    }
}
