/*
 * Groups the per-episode analytics stats, each a nullable SingleValueStat defaulting to null. JSON
 * names differ from property names: "audience" fills episodeListeners and "streamsAndDownloads"
 * fills episodeStreams.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import com.spotify.s4p.analyticscommon.model.SingleValueStat

@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsData (
    @Json(name = "plays") val episodeTotalPlays: SingleValueStat? = null,
    @Json(name = "audience") val episodeListeners: SingleValueStat? = null,
    @Json(name = "streamsAndDownloads") val episodeStreams: SingleValueStat? = null,
    @Json(name = "consumptionHours") val episodeConsumptionHours: SingleValueStat? = null,
    @Json(name = "playsFromClip") val playsFromClip: SingleValueStat? = null
)
