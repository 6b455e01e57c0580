/*
 * Episode data model whose JSON adapter Moshi generates; all three properties are nullable, and an
 * absent coverArt defaults to CoverArt() rather than null.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Episode(

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "episodeUri")
    val episodeUri: String? = null,

    @Json(name = "coverArt")
    val coverArt: CoverArt? = CoverArt()
)
