/*
 * Holds one optional numeric rate, read from the JSON key "rate".
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EngagementMetric(
    @Json(name = "rate") val rate: Number?,
)
