package com.spotify.s4p.createshowrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * Both fields are required. The adapter rejects JSON where either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class CreateHostedShowRequest(
    @JsonName(name = "isMultiShowCreation") val isMultiShowCreation: Boolean,
    @JsonName(name = "deviceId") val deviceId: String,
)
