/*
 * Holds four optional analytics sections and converts any one of them into a SafeAnalyticsItem.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each section is nullable, so one that is absent from the JSON is simply null.
 */
@JsonClass(generateAdapter = true)
data class PodcastAnalyticsResponse(
  @Json(name = "followers")
  val followers: AnalyticsItem<FollowersKpi>?,
  @Json(name = "dailyImpressions")
  val dailyImpressions: AnalyticsItem<DailyImpressionsResponse>?,
  @Json(name = "impressions")
  val impressions: AnalyticsItem<ImpressionsResponse>?,
  @Json(name = "impressionsBySource")
  val impressionsBySource: AnalyticsItem<ImpressionsBySourceResponse>?
)

/**
 * Data wins when both data and error are set. When neither is set, error() throws
 * IllegalStateException.
 */
fun <T> AnalyticsItem<T>.toSafe(): SafeAnalyticsItem<T> = when {
  this.data != null -> SafeAnalyticsItem.data(this.data)
  this.error != null -> SafeAnalyticsItem.error(this.error)
  else -> error("data and error can't both be null")
}
