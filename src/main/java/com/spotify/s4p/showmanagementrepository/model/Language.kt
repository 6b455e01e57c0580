package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Same shape as Category but without subCategories. Both fields are required.
 */
@JsonClass(generateAdapter = true)
data class Language(
    @JsonName(name = "value")
    val value: String,
    @JsonName(name = "display")
    val display: String,
)
