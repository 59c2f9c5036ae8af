package helpers

/** The library's activity checks under this package's name; see [utils.ActivityUtils]. */
typealias ActivityUtils = utils.ActivityUtils
