/*
 * Holds a thumbnail ingestion status, which must be present, and an optional error message that is
 * null when the JSON omits it.
 */
package com.spotify.s4p.coverartuploadapi.impl

import app.core.LoadStatus
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(
    generateAdapter = true,
)
public data class GetThumbnailResponseStatus(
    @Json(
        name = "ingestionStatus",
    ) public val ingestionStatus: LoadStatus,
    @Json(
        name = "error",
    ) public val error: String? = null,
)
