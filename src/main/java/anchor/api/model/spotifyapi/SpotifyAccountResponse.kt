/*
 * Holds an account's images, display name and email. All three are non-null, so parsing requires
 * each key.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAccountResponse(
    @Json(name = "images")
    val images: List<SpotifyAccountImage>,
    @Json(name = "displayName")
    val displayName: String,
    @Json(name = "email")
    val email: String
)
