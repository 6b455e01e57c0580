/*
 * Pairs an optional thumbnail with a required video URL, read from the JSON key videoUrl into
 * videoFileUrl.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailSelectionResponse(
  @Json(name = "thumbnail")
  val thumbnail: OptionsV2Thumbnail?,
  @Json(name = "videoUrl")
  val videoFileUrl: String
)
