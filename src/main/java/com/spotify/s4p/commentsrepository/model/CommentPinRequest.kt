package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * Plain class, so two instances compare by identity, not by commentUri.
 */
@eu7(generateAdapter = true)
class CommentPinRequest(@Json(name = "comment_uri") val commentUri: String)
