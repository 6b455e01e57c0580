/*
 * Lists known error codes with their string values, which mix cases: PERMISSIONS_ERROR is
 * upper-case and the other two are lower-case.
 */
package com.spotify.s4p.episodeanalyticsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = false)
public enum class EpisodeAnalyticsErrorCode(@Json public val code: String) {
    PERMISSIONS_ERROR("PERMISSIONS_ERROR"),
    EPISODE_NOT_READY("episode_not_ready"),
    UNKNOWN("unknown"),
}
