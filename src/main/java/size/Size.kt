package size

/** The size, in pixels, that a request is served at. */
data class Size(val width: Int, val height: Int)
