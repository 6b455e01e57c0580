package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName
import app.core.PrimaryFilter
import app.core.SecondaryFilter
import app.core.TypeFilter

/**
 * No parameter has a default, so all three lists must be given. An empty list still counts as
 * given.
 */
@JsonClass(generateAdapter = true)
public data class ListCommentRequestFilters(
    @JsonName(name = "primaryFilters")
    public val primaryFilters: List<out PrimaryFilter>,
    @JsonName(name = "typeFilters")
    public val typeFilters: List<out TypeFilter>,
    @JsonName(name = "secondaryFilters")
    public val secondaryFilters: List<out SecondaryFilter>,
)
