package com.spotify.s4p.commentsrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * The key must be present. A missing key is never treated as false.
 */
@JsonClass(generateAdapter = true)
data class ShowHasUnreadCommentsResponse(
    @JsonName(name = "hasUnreadComments") val hasUnreadComments: Boolean,
)
