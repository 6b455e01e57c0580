package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * All five fields are required and non-null, so parsing fails unless every key has a value.
 */
@JsonClass(generateAdapter = true)
data class ClipRequest(
    @JsonName(name = "entity_uri")
    val entityURI: String,
    @JsonName(name = "upload_content_type")
    val uploadContentType: String,
    @JsonName(name = "description")
    val description: String,
    @JsonName(name = "explicit")
    val isExplicit: Boolean,
    @JsonName(name = "eighteen_plus")
    val is18Plus: Boolean
)
