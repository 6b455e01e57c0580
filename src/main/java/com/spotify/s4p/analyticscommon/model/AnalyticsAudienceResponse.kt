/*
 * Describes the audience analytics payload as Moshi-mapped data classes. The top-level wrapper has
 * optional data and error fields that both default to null. The nested data class has four chart
 * fields, and all of them are required.
 */
package com.spotify.s4p.analyticscommon.model

import com.spotify.s4p.analytics.model.PlaysByLocationResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsAudienceResponse(
  @Json(name = "data") val data: AnalyticsAudienceResponseData? = null,
  @Json(name = "error") val error: AnalyticsError? = null
) {
  @JsonClass(generateAdapter = true)
  data class AnalyticsAudienceResponseData(
    @Json(name = "plays_by_location") val playsByLocation: PlaysByLocationResponse,
    @Json(name = "plays_by_platform") val playsByPlatform: StackedBarChart,
    @Json(name = "plays_by_gender") val playsByGender: StackedBarChart,
    @Json(name = "plays_by_age") val playsByAge: BarChart,
  )
}
