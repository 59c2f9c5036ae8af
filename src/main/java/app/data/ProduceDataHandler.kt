/*
 * Implements e_2 by passing the received d_2 to the supplied function and returning the value it
 * produces.
 */
package app.data

import U1.d_2
import U1.e_2
import java.io.IOException

class ProduceDataHandler<T> (
    private val produceNewData: (exception: d_2) -> T,
) : e_2<T> {

    @Throws(IOException::class)
    override suspend fun a(ex: d_2): T = produceNewData(ex)
}
