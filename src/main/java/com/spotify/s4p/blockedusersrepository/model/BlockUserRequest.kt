package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Request body for blockUser. Both fields are required and never null.
 */
@JsonClass(generateAdapter = true)
data class BlockUserRequest(
    @JsonName(name = "show_uri") val showUri: String,
    @JsonName(name = "username") val username: String,
)
