/*
 * Single statistic payload: value and type are required strings, the is_nrt flag may be null, and
 * info defaults to null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SingleValueStatData(

    @Json(name = "is_nrt") val isNrt: Boolean?,

    @Json(name = "value") val value: String,

    @Json(name = "type") val type: String,

    @Json(name = "info") val info: Map<String, String>? = null
)
