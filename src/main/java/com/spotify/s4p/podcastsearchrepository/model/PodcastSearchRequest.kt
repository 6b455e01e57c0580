/*
 * Holds the search text that is serialized under the JSON key searchString.
 */
package com.spotify.s4p.podcastsearchrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastSearchRequest(
  @Json(name = "searchString") val searchString: String,
)
