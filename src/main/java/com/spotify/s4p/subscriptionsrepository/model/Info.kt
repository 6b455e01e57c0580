/*
 * Model for an info object whose display_message may be absent or null.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Info(
    @Json(name = "display_message") val displayMessage: String? = null
)
