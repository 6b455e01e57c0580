/*
 * Carries two required eligibility flags, read from the JSON keys analytics and comments into
 * properties with other names.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DataStoriesResponse(
    @Json(name = "analytics") val analyticsEligible: Boolean,
    @Json(name = "comments") val commentsEligible: Boolean
)
