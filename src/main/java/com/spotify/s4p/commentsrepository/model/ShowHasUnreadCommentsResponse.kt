/*
 * Response flag telling whether unread comments exist, read from the "hasUnreadComments" key.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ShowHasUnreadCommentsResponse(
    @Json(name = "hasUnreadComments") val hasUnreadComments: Boolean,
)
