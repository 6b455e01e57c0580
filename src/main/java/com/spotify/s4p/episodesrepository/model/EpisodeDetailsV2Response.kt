/*
 * Describes one episode in the V2 detail reply: its text, artwork, clips, status, timing values,
 * sharing and deeplink data, comments, analytics and content flags. The fields thumbnail,
 * thumbnailColors, chapters, topComments and commentCount carry Kotlin defaults of null, an empty
 * list or 0. The field publishedDate is nullable but has no default.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.EpisodeContentType
import app.core.EpisodeStatus
import app.core.PodcastViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeDetailsV2Response(
    @Json(name = "episodeUri")
    val episodeUri: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "htmlDescription")
    val htmlDescription: String,
    @Json(name = "thumbnail")
    val thumbnail: ThumbnailV2? = null,
    @Json(name = "thumbnailColors")
    val thumbnailColors: ThumbnailColorsV2? = null,
    @Json(name = "coverArt")
    val coverArt: CoverArtV2,
    @Json(name = "clips")
    val clips: List<ClipResponse>,
    @Json(name = "contentType")
    val contentType: EpisodeContentType,
    @Json(name = "createdDate")
    val createdDate: Double,
    @Json(name = "duration")
    val duration: Double,
    @Json(name = "publishedDate")
    val publishedDate: Double?,
    @Json(name = "share")
    val share: ShareResponse,
    @Json(name = "spotifyDeeplink")
    val spotifyDeepLink: SpotifyDeeplink,
    @Json(name = "status")
    val status: EpisodeStatus,
    @Json(name = "subscriberOnly")
    val isSubscriberOnly: Boolean,
    @Json(name = "sourceMedia")
    val sourceMedia: EpisodeSourceMedia,
    @Json(name = "viewCount")
    val viewCount: Int,
    @Json(name = "viewType")
    val viewType: PodcastViewType,
    @Json(name = "commentsEnabled")
    val commentsEnabled: CommentsEnabledResponse,
    @Json(name = "isExplicitContent")
    val isExplicitContent: Boolean,
    @Json(name = "isTrailer")
    val isTrailer: Boolean,
    @Json(name = "analyticsDouble")
    val episodeAnalytics: EpisodeAnalyticsResponse,
    @Json(name = "pcdData")
    val pcdData: PcdData,
    @Json(name = "chapters")
    val chapters: ChaptersResponse? = null,
    @Json(name = "topComments")
    val topComments: List<TopComment> = emptyList(),
    @Json(name = "commentCount")
    val commentCount: Int = 0,
)
