package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Only commentCount, both enabled flags and episodeTitle are required. Absent optional fields take
 * these defaults, so unreadCommentsCount becomes 0.
 */
@JsonClass(generateAdapter = true)
data class EpisodeCommentMetadataResponse(
    @JsonName(name = "episodeUri")
    val episodeUri: String? = null,
    @JsonName(name = "commentCount")
    val commentCount: Int,
    @JsonName(name = "isEpisodeCommentsEnabled")
    val episodeCommentsEnabled: Boolean,
    @JsonName(name = "isShowCommentsEnabled")
    val showCommentsEnabled: Boolean,
    @JsonName(name = "episodeTitle")
    val episodeTitle: String,
    @JsonName(name = "episodeImageUrl")
    val episodeImageUrl: String? = null,
    @JsonName(name = "spotifyEpisodeUrl")
    val spotifyEpisodeUrl: String? = null,
    @JsonName(name = "unreadCommentsCount")
    val unreadCommentsCount: Int = 0,
)
