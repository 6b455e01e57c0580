package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName
import app.core.ReactionType

/**
 * The JSON key numberOfReactions maps to count. Both fields are required.
 */
@JsonClass(generateAdapter = true)
data class ReactionCount(
    @JsonName(name = "reaction") val reaction: ReactionType,
    @JsonName(name = "numberOfReactions") val count: Int,
)
