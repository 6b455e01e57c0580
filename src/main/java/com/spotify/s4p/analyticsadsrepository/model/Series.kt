package com.spotify.s4p.analyticsadsrepository.model

import app.core.JsonClass
import app.core.JsonName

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
