/*
 * Wraps an optional display message from JSON, which is null when the key is absent.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class Info(
    @ek7(name = "display_message") val displayMessage: String? = null
)
