package com.spotify.s4p.episodesrepository.model

import app.core.JsonClass
import app.core.JsonName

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
