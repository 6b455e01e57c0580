package com.spotify.s4p.episodesrepository.model

import app.core.JsonClass
import app.core.JsonName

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
