/*
 * Holds an error card's message, which falls back to an empty string when none is supplied.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErrorCard(
    @Json(name = "message")
    public val message: String = "",
)
