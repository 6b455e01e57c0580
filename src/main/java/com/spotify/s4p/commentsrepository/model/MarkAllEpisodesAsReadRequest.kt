/*
 * Request body whose JSON uses the snake_case keys show_uri and primary_filters for a show URI and
 * its primary filters.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.PrimaryFilter

@JsonClass(generateAdapter = true)
data class MarkAllEpisodesAsReadRequest(
    @Json(name = "show_uri") val showUri: String,
    @Json(name = "primary_filters") val filters: List<PrimaryFilter>,
)
