/*
 * Holds optional small and large avatar images, each defaulting to null.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserAvatar(
  @Json(name = "small")
  val small: ImageResource? = null,
  @Json(name = "large")
  val large: ImageResource? = null,
)
