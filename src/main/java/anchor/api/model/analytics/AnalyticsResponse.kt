/*
 * Top-level analytics reply whose single data object may be absent or null.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsResponse(
    @Json(name = "data") val data: AnalyticsData?
)
