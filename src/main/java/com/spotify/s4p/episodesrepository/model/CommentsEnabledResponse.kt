/*
 * Carries two required flags: whether comments are enabled for a show and whether they are enabled
 * for an episode.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsEnabledResponse(
  @Json(name = "showCommentsEnabled") val showCommentsEnabled: Boolean,
  @Json(name = "episodeCommentsEnabled") val episodeCommentsEnabled: Boolean
)
