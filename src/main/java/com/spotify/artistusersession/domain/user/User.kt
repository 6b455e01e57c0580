package com.spotify.artistusersession.domain.user

import com.spotify.artistusersession.domain.artist.Artist
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

@eu7(generateAdapter = true)
data class User(
    @xt7(name = "artists")
    val artists: List<Artist> = emptyList(),

    @xt7(name = "name")
    val displayName: String? = null,

    @xt7(name = "loginEmail")
    val userEmail: String? = null,

    @xt7(name = "uri")
    val uri: String,

    @xt7(name = "hasMoreArtists")
    val hasMoreArtists: Boolean = false,

    @xt7(name = "showDebugOptions")
    val showDebugOptions: Boolean = false,

    @xt7(name = "hasManageTeam")
    val hasManageTeam: Boolean = false,

    @xt7(name = "needsToAcceptTerms")
    val needsToAcceptTerms: Boolean = false,

    @xt7(name = "completedRAF")
    val completedRAF: Boolean = false
)
