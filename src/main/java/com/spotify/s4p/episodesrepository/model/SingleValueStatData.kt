/*
 * JSON model of one stat: an optional is_nrt flag plus required value and type strings.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleValueStatData(
    @Json(name = "is_nrt") val isNrt: Boolean?,
    @Json(name = "value") val value: String,
    @Json(name = "type") val type: String
)
