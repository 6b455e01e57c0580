/*
 * Wraps the list of Tab entries carried under the JSON key "tabs".
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabsData(
    @Json(name = "tabs")
    val tabs: List<Tab>
)
