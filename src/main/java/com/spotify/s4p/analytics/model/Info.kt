/*
 * Holds an optional display message read from the display_message key.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
        @Json(name = "display_message") val displayMessage: String? = null
)
