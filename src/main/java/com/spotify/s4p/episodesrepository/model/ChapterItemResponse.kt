/*
 * One chapter of an episode: a required title and an optional start time, read from startTimeMs.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChapterItemResponse(
    @Json(name = "title")
    val title: String,
    @Json(name = "startTimeMs")
    val startTime: Long? = null
)
