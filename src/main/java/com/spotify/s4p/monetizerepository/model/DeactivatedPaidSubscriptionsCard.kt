/*
 * Holds a deactivated-paid-subscriptions card: a redirect URL read from web_redirect_url and a
 * Long read from expiration_timestamp, both required.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DeactivatedPaidSubscriptionsCard(
    @Json(name = "web_redirect_url")
    public val url: String,
    @Json(name = "expiration_timestamp")
    public val expirationTimestamp: Long,
)
