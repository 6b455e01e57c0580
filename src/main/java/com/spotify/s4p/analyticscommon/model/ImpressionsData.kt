/*
 * Holds required daily and by-source impression charts, plus optional upsell eligibility and top
 * clips that default to null when absent.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImpressionsData(
  @Json(name="daily_impressions")
  val dailyImpressions: LineChart,
  @Json(name="impressions_by_source")
  val impressionsBySource: BarChart,
  @Json(name="upsell_eligibility")
  val upsellEligibility: UpsellEligibility? = null,
  @Json(name="top_clips")
  val topClips: ClipTopPerformers? = null,
)
