package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Neither field has a default, so both must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class Series(
    @JsonName(name = "date_range")
    val dateRange: String,

    @JsonName(name = "data")
    val data: List<SeriesEntry>
)
