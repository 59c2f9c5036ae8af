package auth

import Fc.a_2
import Tc.c_2

/**
 * Holds the client, the response and the previous tokens; oldTokens may be null.
 */
class AuthRetryContext(
    private val client: a_2,
    private val response: c_2,
    private val oldTokens: TokenPair?,
)
