package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ViewType

/**
 * No parameter has a default, so every key is required. The JSON key followerCount maps to
 * followersCount.
 */
@JsonClass(generateAdapter = true)
public data class PodcastHeader(
    @JsonName("name") val name: String,
    @JsonName("authorName") val authorName: String,
    @JsonName("coverArt") val coverArt: CoverArtResponse,
    @JsonName("categories") val categories: String,
    @JsonName("isPodcastSetup") val isPodcastSetup: Boolean,
    @JsonName("followerCount") val followersCount: Int,
    @JsonName("viewType") val viewType: ViewType,
    @JsonName("shareUrl") val shareUrl: String,
    @JsonName("spotifyDeeplinkUri") val spotifyDeeplinkUri: String,
    @JsonName("startsCount") val startsCount: Double
)
