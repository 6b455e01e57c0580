package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps a [SpotifyTrack].
 */
@JsonClass(generateAdapter = true)
data class SpotifyTrackWrapper(

  @Json(name = "track")
  var track: SpotifyTrack? = null
)
