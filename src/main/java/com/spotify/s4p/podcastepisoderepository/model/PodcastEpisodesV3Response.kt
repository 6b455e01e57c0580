/*
 * Holds one V3 episodes response page; every field has a default, so JSON missing any key still
 * decodes to an empty list or null.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.IndexStatus

@JsonClass(generateAdapter = true)
public data class PodcastEpisodesV3Response(
    @Json(name = "episodes")
    val episodes: List<PodcastEpisodeV3> = emptyList(),
    @Json(name = "nextPageToken")
    val nextPageToken: String? = null,
    @Json(name = "pcdFormUrl")
    val pcdFormUrl: String? = null,
    @Json(name = "indexStatus")
    val indexStatus: IndexStatus? = null,
)
