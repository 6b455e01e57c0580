/*
 * Holds a single web redirect URL read from the JSON key web_redirect_url.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DeactivatedAutomatedAdsCard(
    @Json(name = "web_redirect_url") val url: String
)
