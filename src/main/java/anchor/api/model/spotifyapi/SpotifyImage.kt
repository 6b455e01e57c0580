/*
 * Holds an image's url, height and width, each nullable and defaulting to null, mapped to
 * same-named JSON keys for Moshi.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyImage(
        @Json(name = "url")
        var url: String? = null,
        @Json(name = "height")
        var height: Int? = null,
        @Json(name = "width")
        var width: Int? = null
)
