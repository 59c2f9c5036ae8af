package common

/** The app's analytics events under this package's name; see [analytics.Analytics]. */
typealias Analytics = analytics.Analytics
