package callbacks

/** Receives one result, such as whether a rewarded step finished. */
fun interface Callback2<T> {
    fun accept(value: T)
}
