package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * type and points are required; color and pointTimeInterval default to null.
 */
@eu7(generateAdapter = true)
data class SeriesEntry(
    @xt7(name = "type") val type: String,
    @xt7(name = "color") val color: String? = null,
    @xt7(name = "points") val points: List<Points>,
    @xt7(name = "point_time_interval") val pointTimeInterval: String? = null
)
