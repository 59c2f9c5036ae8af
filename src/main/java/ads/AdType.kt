package ads

/** The view-ad kinds under this package's name; see [model.AdType]. */
typealias AdType = model.AdType
