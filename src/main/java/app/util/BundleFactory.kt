package app.util

/** The bundle builder under this package's name; see [bundle.BundleFactory]. */
typealias BundleFactory = bundle.BundleFactory
