package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Represents PCD data
 *
 * @property pcdFormUrl URL of the PCD form
 * @property isFlaggedForReview whether it is flagged for review
 */
@JsonClass(generateAdapter = true)
data class PcdData(
    @JsonName(name = "formUrl") val pcdFormUrl: String,
    @JsonName(name = "isFlaggedForReview") val isFlaggedForReview: Boolean
)
