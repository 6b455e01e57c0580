/*
 * Bar chart payload mapped from the JSON keys items and type, where items defaults to an empty
 * list and type is required.
 */
package com.spotify.s4p.analyticsrepository.model

import com.spotify.s4p.analyticscommon.model.SimpleBarChartEntry

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class BarChartData(
    @ek7(name = "items") val items: List<SimpleBarChartEntry> = emptyList(),
    @ek7(name = "type") val type: String
)
