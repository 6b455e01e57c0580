package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents the basic information about contained tracks.
 */
@JsonClass(generateAdapter = true)
class SpotifyTracksInfo {

  @Json(name = "href")
  var href: String? = null

  /**
   * Nullable, so an absent or null total stays distinct from zero.
   */
  @Json(name = "total")
  var total: Int? = null
}
