/*
 * Holds one clip as read from JSON: duration and published date as doubles, a status, thumbnail
 * and clip URI strings, and a nested episode.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.ClipStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClipResponse(
  @Json(name = "duration") val duration: Double,
  @Json(name = "publishedDate") val publishedDate: Double,
  @Json(name = "status") val status: ClipStatus,
  @Json(name = "thumbnail") val thumbnail: String,
  @Json(name = "episode") val episode: ClipEpisodeResponse,
  @Json(name = "clipUri") val clipUri: String
)
