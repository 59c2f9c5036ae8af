package helpers

/** The library log under this package's name; see [utils.Logger]. */
typealias Logger = utils.Logger
