/*
 * Request body carrying an authorization code plus an optional callback URL.
 */
package anchor.api

data class SwapSpotifyAuthTokenRequest(
  var code: String,
  var callbackUrlForAndroid: String?
)
