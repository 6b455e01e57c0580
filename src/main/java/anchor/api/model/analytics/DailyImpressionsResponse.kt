/*
 * Wraps a nullable list of DailyImpressionsData read from the JSON key "value".
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyImpressionsResponse(
    @Json(name = "value")
    val value: List<DailyImpressionsData>?,
)
