package paywallflow

/** The paywall flow facade under this package's name; see [purchase.PaywallFlowCallbacks]. */
typealias PaywallFlowCallbacks<T> = purchase.PaywallFlowCallbacks<T>
