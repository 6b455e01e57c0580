/*
 * Pairs a required list of AnalyticsInclude values with a required Options object; neither may be
 * null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastAnalyticsRequest(
  @Json(name = "include")
  val include: List<AnalyticsInclude>,
  @Json(name = "options")
  val options: Options
)
