package callback

/** The one-result callback under this package's name; see [callbacks.Callback2]. */
typealias Callback2<T> = callbacks.Callback2<T>
