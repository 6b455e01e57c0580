/*
 * Sort request data, a required field and a required order, serialized as the JSON keys field and
 * order.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.SortField
import app.core.SortOrder

@JsonClass(generateAdapter = true)
data class SortingInput(

    @Json(
        name = "field"
    )
    val field: SortField,

    @Json(
        name = "order"
    )
    val order: SortOrder
)
