/*
 * Holds the category and language choices that are returned together; both lists are required, so
 * JSON lacking either key fails to parse.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CategoriesLanguagesResponse(
    @Json(name = "podcastCategoryOptions")
    val podcastCategoryOptions: List<Category>,
    @Json(name = "podcastLanguageOptions")
    val podcastLanguageOptions: List<Language>,
)
