/*
 * Request body with an episode URI and a PrimaryFilter, read and written by
 * MarkEpisodeAsReadRequestJsonAdapter under snake_case keys.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.PrimaryFilter

@JsonClass(generateAdapter = true)
data class MarkEpisodeAsReadRequest(
    @Json(name = "episode_uri") val episodeUri: String,
    @Json(name = "primary_filter") val filter: PrimaryFilter,
)
