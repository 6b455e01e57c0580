package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.PodcastViewType

/**
 * No parameter has a default, so every key is required. The JSON key followerCount maps to
 * followersCount.
 */
@JsonClass(generateAdapter = true)
public data class PodcastHeader(
    @JsonName(name = "name") val name: String,
    @JsonName(name = "authorName") val authorName: String,
    @JsonName(name = "coverArt") val coverArt: CoverArtResponse,
    @JsonName(name = "categories") val categories: String,
    @JsonName(name = "isPodcastSetup") val isPodcastSetup: Boolean,
    @JsonName(name = "followerCount") val followersCount: Int,
    @JsonName(name = "viewType") val viewType: PodcastViewType,
    @JsonName(name = "shareUrl") val shareUrl: String,
    @JsonName(name = "spotifyDeeplinkUri") val spotifyDeeplinkUri: String,
    @JsonName(name = "startsCount") val startsCount: Double
)
