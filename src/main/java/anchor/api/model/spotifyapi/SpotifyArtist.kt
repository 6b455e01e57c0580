/*
 * Holds an artist's id and name, both optional and null by default.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyArtist(

    @Json(name = "id")
    var id: String? = null,

    @Json(name = "name")
    var name: String? = null

)
