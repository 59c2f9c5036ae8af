package app.analytics

/** The analytics events under this package's name; see [analytics.Analytics]. */
typealias Analytics = analytics.Analytics
