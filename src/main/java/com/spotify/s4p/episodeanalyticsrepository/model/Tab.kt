/*
 * Wraps a single tab name, read from and written to the "tab" JSON key.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tab(
    @Json(name = "tab")
    val name: String
)
