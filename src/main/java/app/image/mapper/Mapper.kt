/*
 * Defines a single-method conversion contract in which null signals that the input is not handled.
 */
package app.image.mapper

import options.Options

fun interface Mapper<T : Any, V : Any> {
    fun map(data: T, options: Options): V?
}
