package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListCommentByEpisodeResponse(
    @Json(name = "episodeWithCommentOrReplies")
    val episodes: List<EpisodeWithCommentsOrReplies>,
    @Json(name = "nextPageToken")
    val pageToken: String? = null,
) {
    /**
     * Returns true if any root comment in any episode has unread replies (the flag its root metadata
     * carries). It returns false when the episode list is empty.
     */
    fun hasUnreadReplies() =
        episodes.any { episode ->
            episode.comments.any { it.rootCommentMetadata?.hasUnreadReplies == true }
        }
}
