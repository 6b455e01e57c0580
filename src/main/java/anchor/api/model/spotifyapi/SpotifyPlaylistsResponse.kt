/*
 * Holds one page of playlists decoded from JSON, with a nullable link to the following page.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyPlaylistsResponse(

  @Json(name = "items")
  var items: List<SpotifyPlaylist>? = null,

  @Json(name = "next")
  var next: String? = null
)
