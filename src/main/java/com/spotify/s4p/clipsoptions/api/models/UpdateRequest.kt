/*
 * Request body with a single required, non-null description and no default value.
 */
package com.spotify.s4p.clipsoptions.api.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateRequest(

    @Json(name = "description")
    val description: String
)
