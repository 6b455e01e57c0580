/*
 * Search request data with two required properties, serialized as the JSON keys field and query.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.core.SortField

@JsonClass(generateAdapter = true)
data class SearchInput(

    @Json(
        name =
            "field"
    )
    val field: SortField,

    @Json(
        name =
            "query"
    )
    val query: String
)
