package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Read from and written as display_message by ErrorAnalyticsInfoJsonAdapter.
 */
@eu7(generateAdapter = true)
data class ErrorAnalyticsInfo(
    @xt7(name = "display_message")
    val displayMessage: String,
)
