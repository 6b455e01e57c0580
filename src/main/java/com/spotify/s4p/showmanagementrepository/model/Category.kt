/*
 * Describes one category option with a value and display text; subCategories nests further
 * categories and defaults to null when the key is absent.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "value")
    val value: String,
    @Json(name = "display")
    val display: String,
    @Json(name = "subCategories")
    val subCategories: List<Category>? = null,
)
