package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * The key must be present. A missing key is never treated as false.
 */
@JsonClass(generateAdapter = true)
data class ShowHasUnreadCommentsResponse(
    @JsonName(name = "hasUnreadComments") val hasUnreadComments: Boolean,
)
