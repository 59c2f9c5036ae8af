package app.functions

/**
 * A callback that takes one value and answers with another.
 */
fun interface Callback2<in T, out R> {
    fun invoke(value: T): R
}
