package com.spotify.s4p.forcedupgradeapi.api

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.UpgradeType

/**
 * upgradeType is read from the JSON key gatedType through the UpgradeType adapter, and both fields are required.
 */
@JsonClass(generateAdapter = true)
data class ForcedUpgradeResponse(
    @Json(name = "gatedType")
    val upgradeType: UpgradeType,
    @Json(name = "message")
    val message: String,
)
