/*
 * Request body that names the comment to pin, sent under the JSON key comment_uri.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class CommentPinRequest(@Json(name = "comment_uri") val commentUri: String)
