/*
 * Parsed reply to the status GET: two required flags telling whether empty shows or existing
 * hosted shows are present.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CurrentShowsStatusResponse(
    @Json(name = "hasEmptyShows") val hasEmptyShows: Boolean,
    @Json(name = "hasExistingHostedShows") val hasExistingHostedShows: Boolean,
)
