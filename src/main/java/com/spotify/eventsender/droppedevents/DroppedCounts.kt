/*
 * Holds a total and a reported count, stored in JSON under the short keys "s" and "r".
 */
package com.spotify.eventsender.droppedevents

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DroppedCounts(

    @Json(name = "s")
    var totalCount: Long = 0L,

    @Json(name = "r")
    var reportedCount: Long = 0L
)
