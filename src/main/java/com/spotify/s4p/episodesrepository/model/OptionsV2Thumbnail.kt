package com.spotify.s4p.episodesrepository.model

import app.core.LoadStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.ThumbnailSource
import app.core.ThumbnailType

/**
 * Represents the Thumbnail of an Episode
 *
 * @property images List of images
 * @property source Source of the thumbnail
 * @property ingestionStatus Ingestion Status
 * @property thumbnailType Type of Thumbnail
 * @property error error message
 */
@JsonClass(generateAdapter = true)
data class OptionsV2Thumbnail(
    @JsonName(name = "images") val images: List<OptionsV2Image>,
    @JsonName(name = "source") val source: ThumbnailSource,
    @JsonName(name = "ingestionStatus") val ingestionStatus: LoadStatus,
    @JsonName(name = "thumbnailType") val thumbnailType: ThumbnailType,
    @JsonName(name = "error") val error: String? = null
)
