/*
 * Holds a Ktor client, a response and nullable old tokens, all private.
 */
package auth

import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpResponse

class AuthRetryContext(
    private val client: HttpClient,
    private val response: HttpResponse,
    private val oldTokens: TokenPair?,
)
