package com.spotify.s4p.clipsoptions.api.models

import app.core.JsonClass
import app.core.JsonName

/**
 * description is required and non-null, and the adapter throws if it is missing or null.
 */
@JsonClass(generateAdapter = true)
data class UpdateRequest(

    @JsonName(name = "description")
    val description: String
)
