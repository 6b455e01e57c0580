/*
 * Count for one ReactionType; the JSON key "numberOfReactions" is read into the property named
 * count.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ReactionType

@JsonClass(generateAdapter = true)
data class ReactionCount(
    @Json(name = "reaction") val reaction: ReactionType,
    @Json(name = "numberOfReactions") val count: Int,
)
