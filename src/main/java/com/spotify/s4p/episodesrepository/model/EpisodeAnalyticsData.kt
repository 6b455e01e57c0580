package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import com.spotify.s4p.analyticscommon.model.SingleValueStat

/**
 * JSON names differ from the properties, for example "plays" becomes episodeTotalPlays. All
 * default to null, so absent stats stay null.
 */
@JsonClass(generateAdapter = true)
data class EpisodeAnalyticsData (
    @JsonName(name = "plays") val episodeTotalPlays: SingleValueStat? = null,
    @JsonName(name = "audience") val episodeListeners: SingleValueStat? = null,
    @JsonName(name = "streamsAndDownloads") val episodeStreams: SingleValueStat? = null,
    @JsonName(name = "consumptionHours") val episodeConsumptionHours: SingleValueStat? = null,
    @JsonName(name = "playsFromClip") val playsFromClip: SingleValueStat? = null
)
