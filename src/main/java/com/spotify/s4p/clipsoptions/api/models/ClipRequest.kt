/*
 * Request body with five non-null properties and no defaults, written under snake_case keys, so
 * its adapter rejects a missing or null key instead of defaulting.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ClipRequest(
    @Json(name = "entity_uri")
    val entityURI: String,
    @Json(name = "upload_content_type")
    val uploadContentType: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "explicit")
    val isExplicit: Boolean,
    @Json(name = "eighteen_plus")
    val is18Plus: Boolean
)
