/*
 * Pairs one ShowItem with the list of permission kinds that the JSON supplies under the keys show
 * and permissions.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.ShowItem

@JsonClass(generateAdapter = true)
data class ShowContext(
    @Json(name = "show") val show: ShowItem,
    @Json(name = "permissions") val permissions: List<ShowPermissionKind>,
)
