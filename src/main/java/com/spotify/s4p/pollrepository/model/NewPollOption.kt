package com.spotify.s4p.pollrepository.model

import app.core.JsonClass
import app.core.JsonName

/**
 * One required field; a null or missing description fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class NewPollOption(
    @JsonName(name = "description") val description: String
)
