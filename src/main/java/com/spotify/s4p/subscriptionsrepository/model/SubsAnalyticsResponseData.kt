/*
 * Groups nine required JSON values: three SubsKpi, three SubsKpiEngagement and three
 * SubscriptionLineChart. None has a default, so every key must be present and non-null when
 * parsed. The last chart's JSON key, "subs_cancellations_chart", does not follow its property
 * name.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubsAnalyticsResponseData(
    @Json(name = "total_subscribers") val totalSubscribers: SubsKpi,
    @Json(name = "new_subscribers") val newSubscribers: SubsKpi,
    @Json(name = "episodes_in_subs") val episodesInSubs: SubsKpi,
    @Json(name = "subs_growth_rate") val subsGrowthRate: SubsKpiEngagement,
    @Json(name = "subs_retention_rate") val subsRetentionRate: SubsKpiEngagement,
    @Json(name = "subs_cancellation_rate") val subsCancellationRate: SubsKpiEngagement,
    @Json(name = "subs_growth_rate_chart") val subsGrowthRateChart: SubscriptionLineChart,
    @Json(name = "subs_retention_rate_chart") val subsRetentionRateChart: SubscriptionLineChart,
    @Json(name = "subs_cancellations_chart") val subsCancellationRateChart: SubscriptionLineChart
)
