package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * Read from and written as display_message by ErrorAnalyticsInfoJsonAdapter.
 */
@eu7(generateAdapter = true)
data class ErrorAnalyticsInfo(
    @xt7(name = "display_message")
    val displayMessage: String,
)
