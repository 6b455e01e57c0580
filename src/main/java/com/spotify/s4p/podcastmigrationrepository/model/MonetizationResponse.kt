package com.spotify.s4p.podcastmigrationrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * There is no default, so the key doesn't need confirmation page must be present in every
 * response.
 */
@JsonClass(generateAdapter = true)
data class MonetizationResponse(
    @JsonName(name = "doesNeedSpotifyAccountConfirmationPage")
    val isSpotifyAccountConfirmationNeeded: Boolean
)
