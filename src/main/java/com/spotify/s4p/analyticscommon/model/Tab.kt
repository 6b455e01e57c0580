package com.spotify.s4p.analyticscommon.model

import app.core.Json
import app.core.JsonClass

/**
 * The JSON key is "tab", not "name", so renaming the property changes nothing on the wire.
 */
@JsonClass(generateAdapter = true)
data class Tab(
    @Json(name = "tab")
    val name: String
)
