package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an empty JSON object yields a valid Info.
 */
@JsonClass(generateAdapter = true)
data class Info(
  /* Display message for the Info card */
    @Json(name = "display_message")
  val displayMessage: String? = null

)
