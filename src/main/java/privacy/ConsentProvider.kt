package privacy

/** The consent registry under this package's name; see [consent.ConsentProvider]. */
typealias ConsentProvider = consent.ConsentProvider
