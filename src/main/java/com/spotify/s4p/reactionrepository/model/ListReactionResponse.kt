/*
 * JSON shape of one page of reactions, plus the token for requesting the following page, which is
 * null when the server sends none.
 */
package com.spotify.s4p.reactionrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.TimedTypedItem

@JsonClass(generateAdapter = true)
data class ListReactionResponse(
    @Json(name = "decoratedReactions") val reactions: List<TimedTypedItem>,
    @Json(name = "nextPageToken") val token: String? = null,
)
