/*
 * Holds a product card decoded from JSON with a product name, a type and a redirect URL, all
 * required strings.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SimpleProductCard(
        @Json(name = "product") val product: String,
        @Json(name = "type") val type: String,
        @Json(name = "web_redirect_url") val url: String
)
