package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.MediaStatus

/**
 * JSON "duration" maps to fileDuration. Every field has a default, so an empty object still
 * decodes.
 */
@JsonClass(generateAdapter = true)
data class Episode(
  @JsonName(name = "sourceMediaStatus") val sourceMediaStatus: MediaStatus = MediaStatus.EPISODE_SOURCE_MEDIA_STATUS_UNSPECIFIED,
  @JsonName(name = "duration") val fileDuration: Double = 0.0,
  @JsonName(name = "sourceMediaUrl") val sourceMediaUrl: String = "",
  @JsonName(name = "sourceMediaFilename") val sourceMediaFilename: String? = null,
  @JsonName(name = "coverArt") val coverArt: CoverArt? = null)
