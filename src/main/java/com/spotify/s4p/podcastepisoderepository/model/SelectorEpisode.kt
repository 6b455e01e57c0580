/*
 * Episode data with eight required properties, from coverArt to showUri, and four optional ones,
 * startsCount, thumbnail, publishedDate and commentsCount, which default to null when absent. The
 * dates, the duration and the counts are Double values. status and episodeType use types from
 * app.core, and coverArt and thumbnail hold nested response objects.
 */
package com.spotify.s4p.podcastepisoderepository.model

import app.core.EpisodeStatus
import app.core.EpisodeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectorEpisode(

    @Json(
        name = "coverArt"
    )
    val coverArt: CoverArtResponse,

    @Json(
        name = "createdDate"
    )
    val createdDate: Double,

    @Json(
        name = "duration"
    )
    val duration: Double,

    @Json(
        name = "episodeUri"
    )
    val episodeUri: String,

    @Json(
        name = "status"
    )
    val status: EpisodeStatus,

    @Json(
        name = "title"
    )
    val title: String,

    @Json(
        name = "episodeType"
    )
    val episodeType: EpisodeType,

    @Json(
        name = "showUri"
    )
    val showUri: String,

    @Json(
        name = "startsCount"
    )
    val startsCount: Double? = null,

    @Json(
        name = "thumbnail"
    )
    val thumbnail: ThumbnailResponse? = null,

    @Json(
        name = "publishedDate"
    )
    val publishedDate: Double? = null,

    @Json(
        name = "commentsCount"
    )
    val commentsCount: Double? = null
)
