package adconfig

/** The keyboard screens' bottom ad type (see keyboardlib.AdType). */
typealias AdType = keyboardlib.AdType
