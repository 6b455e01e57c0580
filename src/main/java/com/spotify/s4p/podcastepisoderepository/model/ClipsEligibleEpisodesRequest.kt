/*
 * Request for clip-eligible episodes, paged by size (default 20) and an optional token;
 * publishedOnly has no default.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClipsEligibleEpisodesRequest(
    @Json(name = "publishedOnly")
    val publishedOnly: Boolean,
    @Json(name = "pageSize")
    val pageSize: Int = 20,
    @Json(name = "pageToken")
    val pageToken: String? = null,
)
