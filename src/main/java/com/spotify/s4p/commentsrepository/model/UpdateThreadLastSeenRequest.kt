/*
 * Request body holding one root comment URI, sent under the JSON key parent_comment_uri.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateThreadLastSeenRequest(
    @Json(name = "parent_comment_uri") val rootCommentUri: String
)
