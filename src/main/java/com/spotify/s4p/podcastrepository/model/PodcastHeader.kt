/*
 * Podcast header data: title, author, nested cover art, categories, setup flag, follower count,
 * view type, share links and a starts count.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.PodcastViewType

/**
 * No property has a default, so each of the ten keys must be present and non-null. Note that the
 * JSON key "followerCount" feeds followersCount.
 */
@JsonClass(generateAdapter = true)
public data class PodcastHeader(
    @Json(name = "name") val name: String,
    @Json(name = "authorName") val authorName: String,
    @Json(name = "coverArt") val coverArt: CoverArtResponse,
    @Json(name = "categories") val categories: String,
    @Json(name = "isPodcastSetup") val isPodcastSetup: Boolean,
    @Json(name = "followerCount") val followersCount: Int,
    @Json(name = "viewType") val viewType: PodcastViewType,
    @Json(name = "shareUrl") val shareUrl: String,
    @Json(name = "spotifyDeeplinkUri") val spotifyDeeplinkUri: String,
    @Json(name = "startsCount") val startsCount: Double
)
