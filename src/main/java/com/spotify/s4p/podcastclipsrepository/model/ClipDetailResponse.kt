/*
 * Holds a clip's detail fields as read from JSON; clipUri and status are required, while the other
 * fields fall back to empty strings or null when absent.
 */
package com.spotify.s4p.podcastclipsrepository.model

import app.core.ClipStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the ClipDetailResponseJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class ClipDetailResponse(
    @Json(name = "clipUri") val clipUri: String,
    @Json(name = "videoThumbnailUrl") val videoThumbnailUrl: String = "",
    @Json(name = "episode") val episode: EpisodeMetadata? = null,
    @Json(name = "entityUri") val entityUri: String = "",
    @Json(name = "status") val status: ClipStatus,
    @Json(name = "publishedDate") val publishedDate: Double? = null,
    @Json(name = "durationMs") val durationMs: Double? = null
)
