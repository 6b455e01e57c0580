/*
 * Holds the eligible shows list and the total count, which Moshi reads from the JSON keys
 * eligibleShows and totalCount.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WrappedShowsResponse(
    @Json(name = "eligibleShows")
    val shows: List<WrappedShow>,
    @Json(name = "totalCount")
    val totalCount: Int
)
