/*
 * Gson-serialized request body whose refresh token is sent under the key refresh_token.
 */
package anchor.api

import com.google.gson.annotations.SerializedName

data class RefreshSpotifyTokenRequest(
    @SerializedName("refresh_token")
    var refreshToken: String,
)
