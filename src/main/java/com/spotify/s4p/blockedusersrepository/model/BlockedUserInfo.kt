package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only displayName may be null or absent. The other two fields are required.
 */
@JsonClass(generateAdapter = true)
data class BlockedUserInfo(
    @JsonName(name = "username") val username: String,
    @JsonName(name = "displayName") val displayName: String?,
    @JsonName(name = "profileImageUri") val profileImageUri: String,
)
