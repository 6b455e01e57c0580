/*
 * Holds one image URL, which must be present and non-null when parsed from JSON.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAccountImage(
    @Json(name = "url")
    val url: String
)
