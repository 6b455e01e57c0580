/*
 * Wraps a refresh token that Gson reads and writes under the JSON key refresh_token.
 */
package anchor.api

import com.google.gson.annotations.SerializedName

data class RefreshSpotifyAccessTokenRequest(@SerializedName("refresh_token") var refreshToken: String)
