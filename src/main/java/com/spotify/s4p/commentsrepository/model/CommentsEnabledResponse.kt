/*
 * Response flags for show and episode comments. The episode flag is nullable and defaults to null.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class CommentsEnabledResponse(
  @Json(name = "isShowCommentsEnabled") val areShowCommentsEnabled: Boolean,
  @Json(name = "isEpisodeCommentsEnabled") val areEpisodeCommentsEnabled: Boolean? = null,
)
