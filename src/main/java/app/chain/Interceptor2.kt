/*
 * Declares a suspending interception step that takes a chain carrying a request and size.
 */
package app.chain

import request.Request
import request.RequestResult
import size.Size

interface Interceptor2 {
    suspend fun intercept(chain: Chain): RequestResult

    interface Chain {
        val request: Request

        val size: Size
    }
}
