/*
 * Holds a page of SpotifyTrackWrapper items and a "next" string from JSON, and either field stays
 * null when missing.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class SpotifyTracksListResponse(@Json(name = "items")
                                     var items: List<SpotifyTrackWrapper>? = null,
                                     @Json(name = "next") var next: String? = null)
