package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * isShowCommentsEnabled must be present; isEpisodeCommentsEnabled is optional and nullable.
 */
@eu7(generateAdapter = true)
class CommentsEnabledResponse(
  @xt7(name = "isShowCommentsEnabled") val areShowCommentsEnabled: Boolean,
  @xt7(name = "isEpisodeCommentsEnabled") val areEpisodeCommentsEnabled: Boolean? = null,
)
