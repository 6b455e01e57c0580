/*
 * Models the two reaction shapes the server returns: one whose author is a show and one whose
 * author is a user. Each parses its own nested author metadata and exposes it as its content
 * through TimedTypedItem, using its creation time as its id.
 */
package com.spotify.s4p.reactionrepository.model

import app.core.AuthorMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.ReactionType
import app.core.TimedTypedItem

class GrantedReaction {
    @JsonClass(generateAdapter = true)
    data class Show(
        @Json(name = "entityUri") val entityUri: String,
        @Json(name = "reactionType") override val type: ReactionType,
        @Json(name = "createDate") val createDateMillis: Long,
        @Json(name = "showAuthorMetadata") val metadata: ReactionAuthorMetadata.Show,
    ) : TimedTypedItem {
        /**
         * The id is the creation timestamp in milliseconds, so two reactions created in the same
         * millisecond report the same id.
         */
        override val id: Long
            get() = createDateMillis
        override val content: AuthorMetadata
            get() = metadata
    }

    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "entityUri") val entityUri: String,
        @Json(name = "reactionType") override val type: ReactionType,
        @Json(name = "createDate") val createDateMillis: Long,
        @Json(name = "userAuthorMetadata") val metadata: ReactionAuthorMetadata.User,
        ) : TimedTypedItem {
        override val id: Long
            get() = createDateMillis
        override val content: AuthorMetadata
            get() = metadata
    }
}
