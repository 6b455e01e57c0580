package com.spotify.s4p.pollrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * One required field; a null or missing description fails deserialization.
 */
@JsonClass(generateAdapter = true)
data class NewPollOption(
    @JsonName(name = "description") val description: String
)
