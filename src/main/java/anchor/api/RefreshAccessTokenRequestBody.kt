/*
 * Wraps one immutable refresh token as a request body, compared by value as a data class.
 */
package anchor.api

data class RefreshAccessTokenRequestBody(val refreshToken: String)
