package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json

/**
 * An absent "display_message" and an explicit null both leave displayMessage null.
 */
@eu7(generateAdapter = true)
data class Info(
    @Json(name = "display_message") val displayMessage: String? = null
)
