package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Represents PCD data
 *
 * @property pcdFormUrl URL of the PCD form
 * @property isFlaggedForReview whether it is flagged for review
 */
@JsonClass(generateAdapter = true)
data class PcdData(
    @Json(name = "formUrl") val pcdFormUrl: String,
    @Json(name = "isFlaggedForReview") val isFlaggedForReview: Boolean
)
