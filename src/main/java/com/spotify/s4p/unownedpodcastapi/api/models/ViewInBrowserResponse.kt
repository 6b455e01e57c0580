package com.spotify.s4p.unownedpodcastapi.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * link is required; a missing or null link fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class ViewInBrowserResponse(
    /**
     * URL to open the claim web page.
     */
    @Json(name="link")
    val link: String,
)
