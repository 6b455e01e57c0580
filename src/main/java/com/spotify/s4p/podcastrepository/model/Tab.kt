/*
 * One podcast tab; JSON key "name" fills tabName, which is required.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class Tab(
    @Json(name = "name") val tabName: String,
)
