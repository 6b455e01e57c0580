/*
 * Author metadata attached to reactions: a show identified by its URI or a user identified by
 * username. Each provides a display name and an optional cover image URL, which defaults to null.
 */
package com.spotify.s4p.reactionrepository.model

import app.core.AuthorMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class ReactionAuthorMetadata {
    @JsonClass(generateAdapter = true)
    data class Show(
        @Json(name = "showUri") val showUri: String,
        @Json(name = "showFullName") override val fullName: String,
        @Json(name = "showCoverImageUrl") override val imageUrl: String? = null
    ) : AuthorMetadata

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "authorUsername") val username: String,
        @Json(name = "authorFullName") private val rawFullName: String,
        @Json(name = "authorCoverImageUrl") override val imageUrl: String? = null,
    ): AuthorMetadata {
        /**
         * A blank or whitespace-only name falls back to the username, e.g. rawFullName "  " with
         * username "u1" yields "u1".
         */
        override val fullName: String get() = rawFullName.ifBlank { username }
    }
}
