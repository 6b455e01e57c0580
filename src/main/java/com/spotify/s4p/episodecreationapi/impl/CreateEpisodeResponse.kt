/*
 * Response body holding the URI of the newly created episode.
 */
package com.spotify.s4p.episodecreationapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateEpisodeResponse(
    @Json(name = "episodeUri")
    val episodeUri: String
)
