package com.spotify.s4p.coverartuploadapi.impl

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(
    generateAdapter = true,
)
/**
 * Only the two URLs are required, so a response missing either fails to parse. Status, failure
 * reason and extracted colour may be absent.
 */
public data class GetCoverArtUploadStatusResponse(
    @JsonName(
        name = "status",
    ) public val status: String?,
    @JsonName(
        name = "failureReason",
    ) public val failureReason: String?,
    @JsonName(
        name = "coverArtUrl",
    ) public val coverArtUrl: String,
    @JsonName(
        name = "coverArt400Url",
    ) public val coverArt400Url: String,
    @JsonName(
        name = "extractedColor",
    ) public val extractedColor: ExtractedColorResponse?,
)
