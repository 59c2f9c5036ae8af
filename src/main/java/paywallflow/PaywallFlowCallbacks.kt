package paywallflow

/**
 * The paywall flow facade under this package's name; a class rather than a typealias so Java
 * callers can import it. Its listener types are [purchase.PaywallFlowCallbacks]'s.
 */
abstract class PaywallFlowCallbacks<T> : purchase.PaywallFlowCallbacks<T>()
