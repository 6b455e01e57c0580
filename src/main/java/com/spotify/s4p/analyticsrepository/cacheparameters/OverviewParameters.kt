/*
 * Carries a show URI as CacheParameters, serialized to JSON through Moshi.
 */
package com.spotify.s4p.analyticsrepository.cacheparameters

import app.core.CacheParameters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverviewParameters(
    val showUri: String
) : CacheParameters
