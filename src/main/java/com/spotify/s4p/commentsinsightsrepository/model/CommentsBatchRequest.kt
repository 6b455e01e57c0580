/*
 * Request for a batch of comments by URI within one show; both fields are required.
 */
package com.spotify.s4p.commentsinsightsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsBatchRequest(
    @Json(name = "commentUris") val commentUris: List<String>,
    @Json(name = "show_uri") val showUri: String,
)
