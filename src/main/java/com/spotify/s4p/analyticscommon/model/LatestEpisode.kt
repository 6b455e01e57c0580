/*
 * Wraps the latest episode's data, which is required and has no default, together with an optional
 * error that defaults to null, for JSON binding. The nested LatestEpisodeData reads publishDate
 * under a camelCase key, unlike its other, snake_case keys.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * thumbnailUrl is the only nested field with a default; coverArtUrl and backgroundColor are
 * nullable but have no default.
 */
@JsonClass(generateAdapter = true)
data class LatestEpisode(
    @Json(name = "data")
  val data: LatestEpisodeData,
    @Json(name = "error")
  val error: AnalyticsError? = null
) {

  /**
   * Latest Episode
   *
   * @param publishDate The date an new episode is published.
   */
  @JsonClass(generateAdapter = true)
  data class LatestEpisodeData(
    @Json(name = "publishDate")
    val publishDate: Long,
    @Json(name = "value")
    val value: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "cover_art_url")
    val coverArtUrl: String?,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String? = null,
    // URI of the episode
    @Json(name = "episode_uri")
    val episodeUri: String,
    @Json(name = "background_color")
    val backgroundColor: ExtractColor?,
  ) {

  }

}
