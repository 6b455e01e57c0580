/*
 * Holds one product card read from JSON: a product name, a redirect URL and a requirement list,
 * all required and non-null.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import p.Requirement

@JsonClass(generateAdapter = true)
data class ProductEligibilityTrackerCard(
        @Json(name = "product") val product: String,
        @Json(name = "web_redirect_url") val url: String,
        @Json(name = "requirements") val requirements: List<Requirement>
)
