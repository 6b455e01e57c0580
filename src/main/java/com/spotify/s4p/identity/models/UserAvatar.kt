package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both images default to null, so an empty JSON object parses to UserAvatar(null, null).
 */
@JsonClass(generateAdapter = true)
data class UserAvatar(
  @JsonName(name = "small")
  val small: ImageResource? = null,
  @JsonName(name = "large")
  val large: ImageResource? = null,
)
