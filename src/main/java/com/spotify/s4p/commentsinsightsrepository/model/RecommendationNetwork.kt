/*
 * A recommendation with a title, a subtitle and the URIs of related comments; every field is
 * required and non-null.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationNetwork(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String,
    @Json(name = "relatedCommentUris") val relatedCommentUris: List<String>,
)
