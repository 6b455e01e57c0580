package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five fields are required; a missing key or a JSON null makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class CommentAuthor(
  @Json(name = "authorUri") val authorUri: String,
  @Json(name = "authorName") val authorName: String,
  @Json(name = "authorImageUrl") val authorImageUrl: String,
  @Json(name = "isVerified") val isVerified: Boolean,
  @Json(name = "isShowAuthor") val isShowAuthor: Boolean
)
