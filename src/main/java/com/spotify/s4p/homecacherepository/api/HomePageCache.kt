/*
 * Holds cached home page data (a show URI, tabs data and overview data), each nullable and
 * defaulting to null, so any subset can be stored.
 */
package com.spotify.s4p.homecacherepository.api

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import com.spotify.s4p.analyticscommon.model.TabsData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomePageCache(
    val showUri: String? = null,
    val tabsData: TabsData? = null,
    val overviewDataV2: AnalyticsOverviewResponseData? = null,
)
