package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

/**
 * Both lists are required. An absent or null field fails the whole parse.
 */
@JsonClass(generateAdapter = true)
data class CategoriesLanguagesResponse(
    @JsonName(name = "podcastCategoryOptions")
    val podcastCategoryOptions: List<Category>,
    @JsonName(name = "podcastLanguageOptions")
    val podcastLanguageOptions: List<Language>,
)
