/*
 * Moshi model, via a generated adapter, for a JSON object whose "tabs" key holds a list.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TabsData (
    @Json(name = "tabs") val tabs: List<Tab>,
)
