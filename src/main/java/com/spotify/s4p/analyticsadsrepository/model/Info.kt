/*
 * Wraps an optional display message, which is null when the JSON omits it.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
        @Json(name = "display_message")
        val displayMessage: String? = null
)
