/*
 * Gson-mapped response with three optional metric series: active, renewed and canceled
 * subscribers. Each defaults to null, so EMPTY equals an instance built with no arguments.
 */
package anchor.api.model.analytics

import com.google.gson.annotations.SerializedName

data class SubscriptionGraphResponse(
    @SerializedName("activeSubscribers")
    val activeSubscribers: SubscriptionMetricResponse? = null,
    @SerializedName("renewedSubscribers")
    val renewedSubscribers: SubscriptionMetricResponse? = null,
    @SerializedName("canceledSubscribers")
    val canceledSubscribers: SubscriptionMetricResponse? = null,
) {
    companion object {
        val EMPTY =
            SubscriptionGraphResponse(
                activeSubscribers = null,
                renewedSubscribers = null,
                canceledSubscribers = null,
            )
    }
}
