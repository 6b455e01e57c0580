package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Read from and written as display_message by ErrorAnalyticsInfoJsonAdapter.
 */
@eu7(generateAdapter = true)
data class ErrorAnalyticsInfo(
    @Json(name = "display_message")
    val displayMessage: String,
)
