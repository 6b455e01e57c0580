/*
 * Holds subscription KPI figures decoded from JSON: eight optional numbers and one required
 * engagement object, which SubscriptionKpiResponseJsonAdapter reads and writes.
 */
package anchor.api.model.analytics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the adapter for this type by its class name plus JsonAdapter, so renaming the class
 * or its adapter breaks that lookup.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionKpiResponse(

    @Json(name = "paywalledEpisodes")
    val paywalledEpisodes: Number?,

    @Json(name = "totalSubscribers")
    val totalSubscribers: Number?,

    @Json(name = "newSubscribers")
    val newSubscribers: Number?,

    @Json(name = "renewedSubscribers")
    val renewedSubscribers: Number?,

    @Json(name = "canceledSubscribers")
    val canceledSubscribers: Number?,

    @Json(name = "growthRate")
    val growthRate: Number?,

    @Json(name = "retentionRate")
    val retentionRate: Number?,

    @Json(name = "cancellationRate")
    val cancellationRate: Number?,

    @Json(name = "subscriberEngagement")
    val subscriberEngagement: SubscriberEngagement
)
