/*
 * Holds an audience analytics payload whose nested data and error are both optional and default to
 * null, so a response may carry either, both or neither.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Response model for analytics audience data */
@JsonClass(generateAdapter = true)
data class NonhostedAnalyticsAudienceResponse(
    @Json(name = "data") val data: NonhostedAnalyticsAudienceResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null,
) {
    /**
     * Every property is non-null with no default, so its adapter rejects a payload that lacks any
     * of the four keys.
     */
    @JsonClass(generateAdapter = true)
    data class NonhostedAnalyticsAudienceResponseData(
        @Json(name = "streams_by_location") val streamsByLocation: PlaysByLocationResponse,
        @Json(name = "streams_by_age") val streamsByAge: BarChart,
        @Json(name = "streams_by_gender") val streamsByGender: StackedBarChart,
        @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility,
    )
}
