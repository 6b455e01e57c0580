/*
 * Models a response listing shows, each with id, name, description, url and an image read from the
 * JSON key "artworkUrl"; every field is required and non-null.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ShowsResponse(

    @Json(name = "shows") val shows: List<ShowResponse>
) {
    @JsonClass(generateAdapter = true)
    public data class ShowResponse(

        @Json(name = "id") val id: String,

        @Json(name = "name") val name: String,

        @Json(name = "description") val description: String,

        @Json(name = "url") val url: String,

        @Json(name = "artworkUrl") val image: String
    )
}
