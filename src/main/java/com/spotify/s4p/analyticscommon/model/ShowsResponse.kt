package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

@eu7(generateAdapter = true)
public data class ShowsResponse(
  @xt7(name = "shows")
  public val shows: List<ShowResponse>,
) {
  /**
   * Only image reads a differently named key, artworkUrl; renaming the property leaves the key
   * unchanged.
   */
  @eu7(generateAdapter = true)
  public data class ShowResponse(
    @xt7(name = "id")
    public val id: String,
    @xt7(name = "name")
    public val name: String,
    @xt7(name = "description")
    public val description: String,
    @xt7(name = "url")
    public val url: String,
    @xt7(name = "artworkUrl")
    public val image: String,
  )
}
