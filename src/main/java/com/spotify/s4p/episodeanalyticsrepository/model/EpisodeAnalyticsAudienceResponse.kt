package com.spotify.s4p.episodeanalyticsrepository.model

import app.core.eu7
import app.core.xt7

/**
 * data has no default, so a response without it fails parsing.
 */
@eu7(generateAdapter = true)
data class EpisodeAnalyticsAudienceResponse(
    @xt7(name = "data") val data: EpisodeAnalyticsAudienceResponseData
)
