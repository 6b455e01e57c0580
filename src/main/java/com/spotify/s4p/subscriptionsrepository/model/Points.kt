/*
 * One chart point: a numeric date and value plus a display string, all three required in JSON.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Points(
    @Json(name = "date") val date: Long,
    @Json(name = "value") val value: Long,
    @Json(name = "displayString") val displayString: String
)
