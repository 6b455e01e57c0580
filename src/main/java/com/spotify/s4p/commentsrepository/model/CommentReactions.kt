/*
 * Holds a list of ReactionCount entries and an optional creatorReaction. Both have defaults, and
 * DEFAULT is the instance with an empty list and a null creatorReaction.
 */
package com.spotify.s4p.commentsrepository.model

import app.core.ReactionType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CommentReactions(
  @Json(name = "reactionCounts")
  val reactionCounts: List<ReactionCount> = listOf(),
  @Json(name = "creatorReaction")
  val creatorReaction: ReactionType? = null
) {
  companion object {
    val DEFAULT = CommentReactions()
  }
}
