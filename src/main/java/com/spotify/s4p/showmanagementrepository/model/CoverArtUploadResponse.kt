package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * All seven fields are required and non-null. A response missing any one of them fails parsing as
 * a whole.
 */
@JsonClass(generateAdapter = true)
data class CoverArtUploadResponse(
    @JsonName(name = "coverArtUrl")
    val coverArtUrl: String,
    @JsonName(name = "hexColorLight")
    val hexColorLight: String,
    @JsonName(name = "hexColorDark")
    val hexColorDark: String,
    @JsonName(name = "hexColorProminent")
    val hexColorProminent: String,
    @JsonName(name = "isFallbackLight")
    val isFallbackLight: Boolean,
    @JsonName(name = "isFallbackDark")
    val isFallbackDark: Boolean,
    @JsonName(name = "isFallbackProminent")
    val isFallbackProminent: Boolean,
)
