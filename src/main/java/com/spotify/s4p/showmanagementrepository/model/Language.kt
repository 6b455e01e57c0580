/*
 * One language option: a required value paired with required display text, both non-null.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "value")
    val value: String,
    @Json(name = "display")
    val display: String,
)
