package model

/** The kinds of view ad: a banner and native ads of growing size. */
enum class AdType { BANNER, NATIVE_BANNER, NATIVE_BANNER_LARGE, NATIVE_LARGE, NATIVE_XL }
