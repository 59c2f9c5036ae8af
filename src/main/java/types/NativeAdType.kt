package types

/** The native ad sizes; see [model.AdType]. */
typealias NativeAdType = model.AdType
