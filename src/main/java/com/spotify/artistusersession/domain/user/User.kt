/*
 * Holds the user profile that Moshi's generated adapter builds from JSON; @Json maps wire names
 * such as name and loginEmail onto differently named properties.
 */
package com.spotify.artistusersession.domain.user

import com.spotify.artistusersession.domain.artist.Artist
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "artists")
    val artists: List<Artist> = emptyList(),

    @Json(name = "name")
    val displayName: String? = null,

    @Json(name = "loginEmail")
    val userEmail: String? = null,

    @Json(name = "uri")
    val uri: String,

    @Json(name = "hasMoreArtists")
    val hasMoreArtists: Boolean = false,

    @Json(name = "showDebugOptions")
    val showDebugOptions: Boolean = false,

    @Json(name = "hasManageTeam")
    val hasManageTeam: Boolean = false,

    @Json(name = "needsToAcceptTerms")
    val needsToAcceptTerms: Boolean = false,

    @Json(name = "completedRAF")
    val completedRAF: Boolean = false
)
