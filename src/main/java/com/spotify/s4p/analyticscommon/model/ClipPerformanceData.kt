package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Only plays and impressions are required; the other five fields may be null or missing.
 */
@eu7(generateAdapter = true)
data class ClipPerformanceData(
    @xt7(name = "plays")
    val plays: Int,
    @xt7(name = "impressions")
    val impressions: Int,
    @xt7(name = "thumbnail")
    val thumbnail: String?,
    @xt7(name = "title")
    val title: String?,
    @xt7(name = "date")
    val date: Long?,
    @xt7(name = "duration")
    val duration: Long?,
    @xt7(name = "episode_uri")
    val episodeUri: String?
)
