package app.util

/** The activity checks under this package's name; see [utils.ActivityUtils]. */
typealias ActivityUtils = utils.ActivityUtils
