/*
 * Holds a decoded cover art upload status: status, failure reason and extracted color may be null,
 * while both cover art URLs must be non-null strings.
 */
package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true,
)
public data class GetCoverArtUploadStatusResponse(
    @Json(
        name = "status",
    ) public val status: String?,
    @Json(
        name = "failureReason",
    ) public val failureReason: String?,
    @Json(
        name = "coverArtUrl",
    ) public val coverArtUrl: String,
    @Json(
        name = "coverArt400Url",
    ) public val coverArt400Url: String,
    @Json(
        name = "extractedColor",
    ) public val extractedColor: ExtractedColorResponse?,
)
