package com.spotify.s4p.homecacherepository.api

import com.spotify.s4p.analyticscommon.model.AnalyticsOverviewResponse.AnalyticsOverviewResponseData
import com.spotify.s4p.analyticscommon.model.TabsData
import com.squareup.moshi.JsonClass as eu7

/**
 * Every field defaults to null, so an empty JSON object decodes to a cache with nothing in it.
 */
@eu7(generateAdapter = true)
data class HomePageCache(
    val showUri: String? = null,
    val tabsData: TabsData? = null,
    val overviewDataV2: AnalyticsOverviewResponseData? = null,
)
