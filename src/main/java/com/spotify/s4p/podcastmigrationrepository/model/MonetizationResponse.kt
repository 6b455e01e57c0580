/*
 * Server answer saying whether the account confirmation page is needed, read from the key
 * "doesNeedSpotifyAccountConfirmationPage".
 */
package com.spotify.s4p.podcastmigrationrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MonetizationResponse(
    @Json(name = "doesNeedSpotifyAccountConfirmationPage")
    val isSpotifyAccountConfirmationNeeded: Boolean
)
