/*
 * Holds a timed requirement decoded from JSON: a type, a day span, and required and current
 * counts, all non-null.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.Requirement

@JsonClass(generateAdapter = true)
internal data class PublishedEpisodesTimedRequirement(
        @Json(name = "type") val type: String,
        @Json(name = "timespan_in_days") val timeSpanInDays: Int,
        @Json(name = "num_required") val numRequired: Int,
        @Json(name = "current_num") val currentNum: Int
) : Requirement
