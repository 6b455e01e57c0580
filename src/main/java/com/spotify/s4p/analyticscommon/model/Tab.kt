/*
 * Holds a single tab name, mapped to the JSON key "tab".
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tab(
    @Json(name = "tab")
    val name: String
)
