/*
 * Response holding the list of blocked users under the blockedUsers key.
 */
package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetBlockedUsersResponse(
    @Json(name = "blockedUsers") val blockedUsers: List<BlockedUserInfo>,
)
