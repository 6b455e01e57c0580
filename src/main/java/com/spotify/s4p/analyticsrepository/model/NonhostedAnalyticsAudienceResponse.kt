/*
 * Models an audience analytics response in which both the data block and the error are nullable
 * and default to null. A caller therefore sees null for whichever of them the JSON omits.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.AnalyticsError
import com.spotify.s4p.analyticscommon.model.StackedBarChart
import com.spotify.s4p.analyticscommon.model.UpsellEligibility

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonhostedAnalyticsAudienceResponse(
    @Json(name = "data") val data: NonhostedAnalyticsAudienceResponseData? = null,
    @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * All four breakdowns, including upsell eligibility, are non-null with no defaults, unlike the
     * outer response.
     */
    @JsonClass(generateAdapter = true)
    data class NonhostedAnalyticsAudienceResponseData(
        @Json(name = "streams_by_location") val streamsByLocation: PlaysByLocationResponse,
        @Json(name = "streams_by_age") val streamsByAge: BarChart,
        @Json(name = "streams_by_gender") val streamsByGender: StackedBarChart,
        @Json(name = "upsell_eligibility") val upsellEligibility: UpsellEligibility
    )
}
