package bundles

/** The event bundle builder under this package's name; see [bundle.BundleFactory]. */
typealias BundleFactory = bundle.BundleFactory
