/*
 * Requirement holding a type tag, a window in days, a required count and a current count, mapped
 * from snake_case JSON keys.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.Requirement

@JsonClass(generateAdapter = true)
internal data class ConsumptionHoursTimedRequirement(
    @Json(name = "type") val type: String,
    @Json(name = "timespan_in_days") val timeSpanInDays: Int,
    @Json(name = "num_required") val numRequired: Int,
    @Json(name = "current_num") val currentNum: Int
) : Requirement
