/*
 * Metrics for one clip, mapped from snake_case JSON keys. Plays and impressions are required
 * integers, while thumbnail, title, date, duration and episode URI may be null or missing.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipPerformanceData(
    @Json(name = "plays")
    val plays: Int,
    @Json(name = "impressions")
    val impressions: Int,
    @Json(name = "thumbnail")
    val thumbnail: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "date")
    val date: Long?,
    @Json(name = "duration")
    val duration: Long?,
    @Json(name = "episode_uri")
    val episodeUri: String?
)
