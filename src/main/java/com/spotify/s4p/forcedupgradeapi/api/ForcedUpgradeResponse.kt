package com.spotify.s4p.forcedupgradeapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.TypeToken

/**
 * gatedType is read through the TypeToken adapter, and both fields are required.
 */
@JsonClass(generateAdapter = true)
data class ForcedUpgradeResponse(
    @JsonName(name = "gatedType")
    val gatedType: TypeToken,
    @JsonName(name = "message")
    val message: String,
)
