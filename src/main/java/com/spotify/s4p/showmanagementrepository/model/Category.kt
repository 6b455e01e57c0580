package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * subCategories holds nested Category entries, so the tree can be any depth. It is the only field
 * that may be absent.
 */
@JsonClass(generateAdapter = true)
data class Category(
    @JsonName(name = "value")
    val value: String,
    @JsonName(name = "display")
    val display: String,
    @JsonName(name = "subCategories")
    val subCategories: List<Category>? = null,
)
