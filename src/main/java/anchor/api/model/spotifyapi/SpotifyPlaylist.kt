/*
 * Models a playlist's id, name, images and track info for Moshi, plus two computed values left out
 * of JSON.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyPlaylist(
        @Json(name = "id")
        var id : String? = null,
        @Json(name = "name")
        var name : String? = null,
        @Json(name = "images")
        var images : List<SpotifyImage>? = null,
        @Json(name = "tracks")
        var tracks: SpotifyTracksInfo? = null
) {
    /**
     * Uses the first image only, and is null when images is null or empty or that url is null.
     */
    @Json(ignore = true)
    val imageUrl: String?
        get() = this.images?.let { it.firstOrNull()?.url }
    /**
     * Falls back to 0 when tracks is null.
     */
    @Json(ignore = true)
    val numberOfTracks: Int
        get() = this.tracks?.total ?: 0
}
