/*
 * Holds the shows list read from a JSON object. Each nested ShowResponse binds the JSON artworkUrl
 * field to its image property, and every property is non-null with no default.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
public data class ShowsResponse(
  @Json(name = "shows")
  public val shows: List<ShowResponse>,
) {
  @JsonClass(generateAdapter = true)
  public data class ShowResponse(
    @Json(name = "id")
    public val id: String,
    @Json(name = "name")
    public val name: String,
    @Json(name = "description")
    public val description: String,
    @Json(name = "url")
    public val url: String,
    @Json(name = "artworkUrl")
    public val image: String,
  )
}
