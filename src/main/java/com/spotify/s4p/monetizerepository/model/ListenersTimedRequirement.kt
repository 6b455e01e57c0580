/*
 * A Requirement with a type string and three required Ints, read from timespan_in_days,
 * num_required and current_num.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.Requirement

@JsonClass(generateAdapter = true)
public data class ListenersTimedRequirement(
    @Json(name = "type")
    public val type: String,
    @Json(name = "timespan_in_days")
    public val timeSpanInDays: Int,
    @Json(name = "num_required")
    public val numRequired: Int,
    @Json(name = "current_num")
    public val currentNum: Int,
) : Requirement
