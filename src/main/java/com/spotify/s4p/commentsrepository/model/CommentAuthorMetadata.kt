/*
 * Models a comment author as one of two JSON shapes, a user or a show, under the
 * CommentAuthorMetadata interface. Each maps its properties to differently named JSON keys.
 * Properties that are nullable or have defaults may be left out of the input.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

interface CommentAuthorMetadata {
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "authorUsername") val username: String,
        @Json(name = "authorFullName") val displayName: String,
        @Json(name = "authorCoverImageUrl") val imageUrl: String? = null,
        @Json(name = "isUserBlocked") val isBlocked: Boolean = false
    ) : CommentAuthorMetadata

    @JsonClass(generateAdapter = true)
    data class Show(
        @Json(name = "showUri") val uri: String,
        @Json(name = "showFullName") val displayName: String,
        @Json(name = "showCoverImageUrl") val imageUrl: String? = null
    ) : CommentAuthorMetadata
}
