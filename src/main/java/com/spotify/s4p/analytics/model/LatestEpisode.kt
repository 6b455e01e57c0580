/*
 * Holds required episode data and an optional error, with nested types for the episode fields.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestEpisode(
        @Json(name = "data") val `data`: LatestEpisodeData,
        @Json(name = "error") val error: AnalyticsError? = null
) {
    /**
     * The key publishDate is camelCase while the others are snake_case, extractColor is read from
     * background_color, and only thumbnailUrl has a default.
     */
    @JsonClass(generateAdapter = true)
    data class LatestEpisodeData(
            @Json(name = "publishDate") val publishDate: Long,
            @Json(name = "value") val value: Int,
            @Json(name = "title") val title: String,
            @Json(name = "cover_art_url") val coverArtUrl: String?,
            @Json(name = "thumbnail_url") val thumbnailUrl: String? = null,
            @Json(name = "episode_uri") val episodeUri: String,
            @Json(name = "background_color") val extractColor: ExtractColor?
    )
}
