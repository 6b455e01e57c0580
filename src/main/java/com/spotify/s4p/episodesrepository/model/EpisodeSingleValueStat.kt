/*
 * JSON model holding optional stat data and an optional error, each null when its key is absent.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeSingleValueStat(
    @Json(name = "data") val data: SingleValueStatData? = null,
    @Json(name = "error") val error: EpisodeAnalyticsError? = null
) {
}
