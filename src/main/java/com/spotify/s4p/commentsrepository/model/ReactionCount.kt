package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ReactionType

/**
 * The JSON key numberOfReactions maps to count. Both fields are required.
 */
@JsonClass(generateAdapter = true)
data class ReactionCount(
    @JsonName(name = "reaction") val reaction: ReactionType,
    @JsonName(name = "numberOfReactions") val count: Int,
)
