/*
 * Gson-mapped metric response whose rows field holds lists of numbers.
 */
package anchor.api.model.analytics

import com.google.gson.annotations.SerializedName

data class SubscriptionMetricResponse(
    @SerializedName("rows")
    val rows: List<List<Number>>
)
