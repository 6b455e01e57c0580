/*
 * Holds one podcast episode as read from JSON, with each property bound to the key in its Json
 * annotation. Twelve properties have no default and must be present, while publishedDate, type,
 * startsCount and thumbnail are nullable and become null when absent.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeContentType
import app.core.EpisodeStatus
import app.core.EpisodeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Two property names differ from their keys: type reads episodeType and isFlaggedForPCDReview
 * reads isFlaggedForPcdReview, and only the Json names matter in the payload.
 */
@JsonClass(generateAdapter = true)
data class PodcastEpisode(
  @Json(name = "coverArt") val coverArt: CoverArtResponse,
  @Json(name = "contentType") val contentType: EpisodeContentType,
  @Json(name = "commentsCount") val commentsCount: Int,
  @Json(name = "createdDate") val createdDate: Double,
  @Json(name = "duration") val duration: Double,
  @Json(name = "episodeUri") val episodeUri: String,
  @Json(name = "publishedDate") val publishedDate: Double? = null,
  @Json(name = "status") val status: EpisodeStatus,
  @Json(name = "title") val title: String,
  @Json(name = "episodeType") val type: EpisodeType? = null,
  @Json(name = "showUri") val showUri: String,
  @Json(name = "isSubscriber") val isSubscriber: Boolean,
  @Json(name = "hasClips") val hasClips: Boolean,
  @Json(name = "isFlaggedForPcdReview") val isFlaggedForPCDReview: Boolean,
  @Json(name = "startsCount") val startsCount: Double? = null,
  @Json(name = "thumbnail") val thumbnail: ThumbnailResponse? = null
)
