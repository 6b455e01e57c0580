package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * There is no default, so the key doesn't need confirmation page must be present in every
 * response.
 */
@JsonClass(generateAdapter = true)
data class MonetizationResponse(
    @JsonName(name = "doesNeedSpotifyAccountConfirmationPage")
    val isSpotifyAccountConfirmationNeeded: Boolean
)
