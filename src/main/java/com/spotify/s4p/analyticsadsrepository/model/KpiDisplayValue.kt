/*
 * Holds display text whose full form is required and whose abbreviated form is optional.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KpiDisplayValue(
        @Json(name = "full")
        val full: String,
        @Json(name = "abbreviated")
        val abbreviated: String? = null
)
