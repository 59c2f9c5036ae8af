package adsession

/** The session timer under this package's name; see [session.AdSessionManager]. */
typealias AdSessionManager = session.AdSessionManager
