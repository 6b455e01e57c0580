/*
 * Insights response wrapping a list of recommendations; the recommendations key is required.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsInsightsResponse(
    @Json(name = "recommendations") val recommendations: List<RecommendationNetwork>,
)
