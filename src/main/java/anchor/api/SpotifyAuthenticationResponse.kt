/*
 * Gson maps access_token and refresh_token; expiration binds by its own field name.
 */
package anchor.api

import com.google.gson.annotations.SerializedName

data class SpotifyAuthenticationResponse(@SerializedName("access_token") var accessToken: String,
                                         @SerializedName("refresh_token") var refreshToken: String,
                                         var expiration: Long)
