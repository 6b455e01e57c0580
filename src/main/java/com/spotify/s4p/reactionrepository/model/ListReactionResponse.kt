package com.spotify.s4p.reactionrepository.model

import app.core.Json
import app.core.JsonClass
import app.core.TimedTypedItem

/**
 * nextPageToken may be absent or JSON null, and both give a null token.
 */
@JsonClass(generateAdapter = true)
data class ListReactionResponse(
    @Json(name = "decoratedReactions") val reactions: List<TimedTypedItem>,
    @Json(name = "nextPageToken") val token: String? = null,
)
