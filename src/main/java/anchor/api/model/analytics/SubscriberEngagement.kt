/*
 * Describes subscriber engagement as three required engagement metrics and a calculation-state
 * string.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberEngagement(
    @Json(name = "cancellation")
    val cancellation: EngagementMetric,
    @Json(name = "retention")
    val retention: EngagementMetric,
    @Json(name = "growth")
    val growth: EngagementMetric,
    @Json(name = "rateCalculationState")
    val rateCalculationState: String
)
