/*
 * Holds a single required display message read from the JSON "display_message" member.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ErrorAnalyticsInfo(
    @Json(name = "display_message")
    val displayMessage: String,
)
