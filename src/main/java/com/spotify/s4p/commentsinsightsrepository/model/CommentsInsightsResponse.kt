package com.spotify.s4p.commentsinsightsrepository.model

import app.core.Json
import app.core.JsonClass

/**
 * recommendations has no default, so the key is required.
 */
@JsonClass(generateAdapter = true)
data class CommentsInsightsResponse(
    @Json(name = "recommendations") val recommendations: List<RecommendationNetwork>,
)
