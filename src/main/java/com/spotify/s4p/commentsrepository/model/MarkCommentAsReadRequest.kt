/*
 * Request body carrying a single comment URI under the JSON key comment_uri.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkCommentAsReadRequest(
    @Json(name = "comment_uri") val commentUri: String,
)
