/*
 * Holds one clip as read from JSON. Every property is nullable and has a default, so a missing key
 * leaves null, except a missing "episode", which becomes a default Episode(). Moshi builds it
 * through ClipJsonAdapter.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Clip(
    @Json(name = "clipUri")
    val clipUri: String? = null,
    @Json(name = "manifestId")
    val manifestId: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "videoThumbnailUrl")
    val videoThumbnailUrl: String? = null,
    @Json(name = "explicit")
    val isExplicit: Boolean? = null,
    @Json(name = "eighteenPlus")
    val is18Plus: Boolean? = null,
    @Json(name = "episode")
    val episode: Episode? = Episode(),
    @Json(name = "entityUri")
    val entityURI: String? = null,
    @Json(name = "status")
    val status: String? = null
)
