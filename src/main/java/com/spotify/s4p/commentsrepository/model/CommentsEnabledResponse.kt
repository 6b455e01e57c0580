package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * isShowCommentsEnabled must be present; isEpisodeCommentsEnabled is optional and nullable.
 */
@eu7(generateAdapter = true)
class CommentsEnabledResponse(
  @Json(name = "isShowCommentsEnabled") val areShowCommentsEnabled: Boolean,
  @Json(name = "isEpisodeCommentsEnabled") val areEpisodeCommentsEnabled: Boolean? = null,
)
