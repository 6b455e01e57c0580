/*
 * Request body carrying only a comment URI, sent under the JSON key "comment_uri".
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PublishCommentRequest(
    @Json(name = "comment_uri") val commentUri: String,
)
