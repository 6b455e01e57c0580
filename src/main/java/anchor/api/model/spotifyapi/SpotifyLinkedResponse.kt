/*
 * Wraps a single status flag, false when not set, for Moshi.
 */
package anchor.api.model.spotifyapi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyLinkedResponse(
  @Json(name = "status")
  var status: Boolean = false
)
