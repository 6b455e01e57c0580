/*
 * Holds a media status plus a download URL and a file name, both defaulting to empty strings when
 * absent.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.MediaStatus

@JsonClass(generateAdapter = true)
data class EpisodeSourceMedia(
  @Json(name = "sourceMediaStatus") val sourceMediaStatus: MediaStatus,
  @Json(name = "downloadUrl") val downloadUrl: String = "",
  @Json(name = "fileName") val fileName: String = "",
)
