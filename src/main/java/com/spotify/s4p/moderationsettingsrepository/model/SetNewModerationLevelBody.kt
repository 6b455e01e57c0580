/*
 * Request body for the POST update; Moshi writes its fields under snake_case keys, and the signal
 * defaults to SENSITIVITY_OVERALL when omitted.
 */
package com.spotify.s4p.moderationsettingsrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetNewModerationLevelBody(
    @Json(name = "show_uri")
    val showUri: String,

    @Json(name = "moderation_policy")
    val newModerationLevel: String,

    @Json(name = "moderation_signal")
    val moderationSignal: String = "SENSITIVITY_OVERALL",
)
