/*
 * Holds the GET response's policy string, read from the camelCase moderationPolicy key.
 */
package com.spotify.s4p.moderationsettingsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurrentModerationLevelNetworkResponse(
    @Json(name = "moderationPolicy")
    val moderationPolicy: String,
)
