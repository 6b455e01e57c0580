/*
 * Wraps an episode's optional list of chapters, read from the chapters key.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ChaptersResponse(
    @Json(name = "chapters")
    val chaptersList: List<ChapterItemResponse>? = null
)
