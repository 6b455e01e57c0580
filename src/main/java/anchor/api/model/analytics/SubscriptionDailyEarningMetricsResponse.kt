/*
 * Response wrapper holding nullable daily earnings under "data"; EMPTY carries an empty rows list
 * rather than null data.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionDailyEarningMetricsResponse(
    @Json(name = "data")
    val data: SubscriptionDailyEarnings?,
) {
    companion object {
        val EMPTY =
            SubscriptionDailyEarningMetricsResponse(
                data =
                    SubscriptionDailyEarnings(
                        rows = emptyList(),
                    ),
            )
    }
}
