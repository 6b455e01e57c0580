package com.spotify.s4p.analytics.model

import p.eh7
import p.gh7

/**
 * streams is required and may not be null.
 */
@gh7(generateAdapter = true)
data class StreamsDataWrapper(
    @eh7(name = "streams") val streams: StreamsData
)
