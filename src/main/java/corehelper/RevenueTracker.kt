package corehelper

/** The revenue record under this package's name; see [utils.RevenueTracker]. */
typealias RevenueTracker = utils.RevenueTracker
