/*
 * Moshi model for a thumbnail payload: a required list of images plus optional ingestion status,
 * error and source strings.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ThumbnailResponse(
    @Json(name = "images")
    val images: List<ImageResponse>,
    @Json(name = "ingestionStatus")
    val ingestionStatus: String? = "",
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "source")
    val source: String? = null
)
