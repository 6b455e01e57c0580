/*
 * Moshi model holding one required string, read from the JSON key brazePartnerId.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PartnerIdsResponse(
    @Json(name = "brazePartnerId")
    val brazePartnerId: String
)
