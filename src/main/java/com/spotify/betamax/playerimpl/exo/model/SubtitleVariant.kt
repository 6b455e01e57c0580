/*
 * Describes one subtitle track read from JSON. A path, a language code and a caption flag are
 * required, while type, supplier and generation type may be absent and then stay null.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import common.SubtitleGenerationType
import common.SubtitleSupplier
import common.SubtitleType

@JsonClass(generateAdapter = true)
data class SubtitleVariant(
    @Json(name = "path") val path: String,
    @Json(name = "language_code") val languageCode: String,
    @Json(name = "closed_caption") val isClosedCaption: Boolean,
    @Json(name = "type") val type: SubtitleType? = null,
    @Json(name = "supplier") val supplier: SubtitleSupplier? = null,
    @Json(name = "generation_type") val generationType: SubtitleGenerationType? = null,
)
