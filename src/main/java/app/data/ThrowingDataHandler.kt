/*
 * Implements e_2 by rethrowing the d_2 it receives, so it never returns a value.
 */
package app.data

import U1.d_2
import U1.e_2

class ThrowingDataHandler<T> : e_2<T> {
    @Throws(d_2::class)
    override suspend fun a(ex: d_2): T {
        throw ex
    }
}
