/*
 * Holds an episode artwork upload status; both fields may be null, and the failure reason uses the
 * snake_case key failure_reason.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true,
)
public data class GetEpisodeArtworkUploadStatusResponse(
    @Json(
        name = "status",
    ) public val status: String?,
    @Json(
        name = "failure_reason",
    ) public val failureReason: String?,
)
