/*
 * Holds one search result: the KeyType the search ran as, and the list of matching shows. Both are
 * required.
 */
package com.spotify.s4p.podcastsearchrepository.model

import app.core.KeyType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PodcastSearchResponse(
  @Json(name = "searchTypeExecuted") val searchTypeExecuted: KeyType,
  @Json(name = "showMatches") val showMatches: List<ShowModel>,
)
