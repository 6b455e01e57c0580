package com.spotify.s4p.identity.models

import app.core.JsonClass
import app.core.JsonName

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
