package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key startTimeMs maps to startTime; when absent it stays null.
 */
@JsonClass(generateAdapter = true)
data class ChapterItemResponse(
    @JsonName(name = "title")
    val title: String,
    @JsonName(name = "startTimeMs")
    val startTime: Long? = null
)
