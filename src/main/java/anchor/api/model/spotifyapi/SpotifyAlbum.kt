/*
 * Holds an album's images and name. Both are optional and default to null when absent.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyAlbum(

    @Json(name = "images")
    var images: List<SpotifyImage>? = null,

    @Json(name = "name")
    var name: String? = null

)
