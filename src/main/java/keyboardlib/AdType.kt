package keyboardlib

/**
 * Which ad the keyboard screens show at the bottom: a native ad or a banner.
 */
enum class AdType {
    NATIVE,
    BANNER
}
