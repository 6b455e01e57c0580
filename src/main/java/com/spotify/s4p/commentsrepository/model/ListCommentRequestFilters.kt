/*
 * Groups three required filter lists for a comment listing request; none has a default or allows
 * null, and each JSON key matches its property name.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.core.PrimaryFilter
import app.core.SecondaryFilter
import app.core.TypeFilter

@JsonClass(generateAdapter = true)
public data class ListCommentRequestFilters(
    @Json(name = "primaryFilters")
    public val primaryFilters: List<out PrimaryFilter>,
    @Json(name = "typeFilters")
    public val typeFilters: List<out TypeFilter>,
    @Json(name = "secondaryFilters")
    public val secondaryFilters: List<out SecondaryFilter>,
)
