package com.spotify.s4p.analytics.model

import p.eh7
import p.gh7

/**
 * Both type and items are required, since neither has a default.
 */
@gh7(generateAdapter = true)
data class Series(
    @eh7(name = "type") val type: String,
    @eh7(name = "items") val items: List<SeriesEntry>,
)
