package auth

import io.ktor.client.plugins.auth.providers.BearerTokens

/**
 * The access and refresh tokens a retry starts from: Ktor's own bearer token pair.
 */
typealias TokenPair = BearerTokens
