/*
 * Request body pairing a show URI with a username; the URI travels under the show_uri key.
 */
package com.spotify.s4p.blockedusersrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class BlockUserRequest(
    @Json(name = "show_uri") val showUri: String,
    @Json(name = "username") val username: String,
)
