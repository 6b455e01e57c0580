package com.spotify.s4p.episodesrepository.model

import app.core.LoadStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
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
    @Json(name = "images") val images: List<OptionsV2Image>,
    @Json(name = "source") val source: ThumbnailSource,
    @Json(name = "ingestionStatus") val ingestionStatus: LoadStatus,
    @Json(name = "thumbnailType") val thumbnailType: ThumbnailType,
    @Json(name = "error") val error: String? = null
)
