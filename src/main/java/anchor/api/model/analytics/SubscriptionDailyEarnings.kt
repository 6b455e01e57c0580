/*
 * Daily earnings as a list of numeric rows, each row itself a list.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDailyEarnings(
    @Json(name = "rows")
    val rows: List<List<Number>>,
)
