package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * images has no default and must be present. ingestionStatus becomes "" when its key is absent,
 * but an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ThumbnailResponse(
    @JsonName(name = "images")
    val images: List<ImageResponse>,
    @JsonName(name = "ingestionStatus")
    val ingestionStatus: String? = "",
    @JsonName(name = "error")
    val error: String? = null,
    @JsonName(name = "source")
    val source: String? = null
)
