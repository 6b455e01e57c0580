package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Neither flag defaults to false. An absent or null flag fails parsing.
 */
@JsonClass(generateAdapter = true)
data class CurrentShowsStatusResponse(
    @JsonName(name = "hasEmptyShows") val hasEmptyShows: Boolean,
    @JsonName(name = "hasExistingHostedShows") val hasExistingHostedShows: Boolean,
)
