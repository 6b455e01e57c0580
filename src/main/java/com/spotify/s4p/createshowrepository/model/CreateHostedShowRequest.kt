package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both fields are required. The adapter rejects JSON where either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CreateHostedShowRequest(
    @JsonName(name = "isMultiShowCreation") val isMultiShowCreation: Boolean,
    @JsonName(name = "deviceId") val deviceId: String,
)
