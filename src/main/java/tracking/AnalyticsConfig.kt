package tracking

/** The analytics setup under this package's name; see [config.AnalyticsConfig]. */
typealias AnalyticsConfig = config.AnalyticsConfig
