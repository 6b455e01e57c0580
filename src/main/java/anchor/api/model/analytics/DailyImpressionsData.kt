/*
 * One day's impression count, keyed by a numeric date; neither field has a default.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyImpressionsData(
    @Json(name = "date") val date: Long,
    @Json(name = "value") val value: Int
)
