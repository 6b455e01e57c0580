/*
 * Holds an episode's source media details and optional cover art. Every property has a default, so
 * a JSON object missing any key still maps, and the key "duration" fills fileDuration.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.MediaStatus

@JsonClass(generateAdapter = true)
data class Episode(
  @Json(name = "sourceMediaStatus") val sourceMediaStatus: MediaStatus = MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_UNSPECIFIED,
  @Json(name = "duration") val fileDuration: Double = 0.0,
  @Json(name = "sourceMediaUrl") val sourceMediaUrl: String = "",
  @Json(name = "sourceMediaFilename") val sourceMediaFilename: String? = null,
  @Json(name = "coverArt") val coverArt: CoverArt? = null)
