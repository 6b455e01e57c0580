package com.spotify.s4p.showmanagementrepository.model

import app.core.JsonClass
import app.core.JsonName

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
