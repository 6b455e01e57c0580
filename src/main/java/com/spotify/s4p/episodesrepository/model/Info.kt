/*
 * Moshi model with one optional display message, null when absent.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Info(
    @Json(name = "display_message")
    val displayMessage: String? = null
)
