/*
 * Request to turn comments on or off for an entity; as a plain class, its equality is by identity.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
class UpdateCommentsEnabledRequest(
    @Json(name = "entity_uri") val entityUri: String,
    @Json(name = "is_enabled") val isEnabled: Boolean,
)
