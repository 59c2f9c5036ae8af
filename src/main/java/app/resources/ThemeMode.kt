package app.resources

/**
 * Colour scheme of the voice-translate screens.
 */
enum class ThemeMode {
    LIGHT,
    DARK
}
