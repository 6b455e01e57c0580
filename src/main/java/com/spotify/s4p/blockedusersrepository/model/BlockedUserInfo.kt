/*
 * Blocked user entry: username and profile image URI are required, and the display name is
 * optional.
 */
package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlockedUserInfo(
    @Json(name = "username") val username: String,
    @Json(name = "displayName") val displayName: String?,
    @Json(name = "profileImageUri") val profileImageUri: String,
)
