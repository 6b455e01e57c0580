/*
 * Describes one comment for Moshi: its URI, text, three Long timestamps, four Boolean flags, a
 * like count and an author. None of the eleven properties is nullable or has a default, so every
 * one must be given.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopComment(
  @Json(name = "commentUri")
  val commentUri: String,
  @Json(name = "createdDate")
  val createdDate: Long,
  @Json(name = "lastModifiedDate")
  val lastModifiedDate: Long,
  @Json(name = "publishedDate")
  val publishedDate: Long,
  @Json(name = "commentStr")
  val commentStr: String,
  @Json(name = "isEdited")
  val isEdited: Boolean,
  @Json(name = "isDeleted")
  val isDeleted: Boolean,
  @Json(name = "isHidden")
  val isHidden: Boolean,
  @Json(name = "isLikedByUser")
  val isLikedByUser: Boolean,
  @Json(name = "likeCount")
  val likeCount: Int,
  @Json(name = "author")
  val author: CommentAuthor
)
