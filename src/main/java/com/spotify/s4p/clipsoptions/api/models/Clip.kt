package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * A missing "episode" key gives a fresh Episode(), but an explicit JSON null keeps episode null.
 */
@JsonClass(generateAdapter = true)
data class Clip(
    @JsonName(name = "clipUri")
    val clipUri: String? = null,
    @JsonName(name = "manifestId")
    val manifestId: String? = null,
    @JsonName(name = "description")
    val description: String? = null,
    @JsonName(name = "videoThumbnailUrl")
    val videoThumbnailUrl: String? = null,
    @JsonName(name = "explicit")
    val isExplicit: Boolean? = null,
    @JsonName(name = "eighteenPlus")
    val is18Plus: Boolean? = null,
    @JsonName(name = "episode")
    val episode: Episode? = Episode(),
    @JsonName(name = "entityUri")
    val entityURI: String? = null,
    @JsonName(name = "status")
    val status: String? = null
)
