package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * An absent coverArt key yields an empty CoverArt, while an explicit null yields null.
 */
@JsonClass(generateAdapter = true)
data class Episode(

    @JsonName(name = "title")
    val title: String? = null,

    @JsonName(name = "episodeUri")
    val episodeUri: String? = null,

    @JsonName(name = "coverArt")
    val coverArt: CoverArt? = CoverArt()
)
