package com.spotify.s4p.episodesrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * A missing chapters key and an explicit null both give a null list.
 */
@JsonClass(generateAdapter = true)
data class ChaptersResponse(
    @JsonName(name = "chapters")
    val chaptersList: List<ChapterItemResponse>? = null
)
