package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.MediaStatus

/**
 * Only sourceMediaStatus is required. downloadUrl and fileName may be absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class EpisodeSourceMedia(
  @JsonName(name = "sourceMediaStatus") val sourceMediaStatus: MediaStatus,
  @JsonName(name = "downloadUrl") val downloadUrl: String = "",
  @JsonName(name = "fileName") val fileName: String = "",
)
