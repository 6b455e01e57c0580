/*
 * Body with a required integer user id and an optional background track id.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePodcastTrailerBgTrackRequestBody(
  @Json(name = "userId") val userId: Int,
  @Json(name = "backgroundTrackId") val backgroundTrackId: Int?,
)
