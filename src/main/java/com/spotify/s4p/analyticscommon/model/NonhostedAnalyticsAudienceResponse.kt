/*
 * Audience analytics response that holds optional data and an optional error, each null when
 * absent from JSON.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.PlaysByLocationResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonhostedAnalyticsAudienceResponse(
        @Json(name = "data") val data: NonhostedAnalyticsAudienceResponseData? = null,
        @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * Payload in which all four fields are required: streams by location, by age and by gender,
     * and upsell eligibility.
     */
    @JsonClass(generateAdapter = true)
    data class NonhostedAnalyticsAudienceResponseData(
        @Json(name = "streams_by_location") val streamsByLocation: PlaysByLocationResponse,
        @Json(name = "streams_by_age") val streamsByAge: BarChart,
        @Json(name = "streams_by_gender") val streamsByGender: StackedBarChart,
        @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility
    )
}
