/*
 * Light and dark string pair from JSON, where both keys must be present and non-null.
 */
package com.spotify.s4p.analyticsrepository.model

import com.squareup.moshi.Json as ek7
import com.squareup.moshi.JsonClass as rk7

@rk7(generateAdapter = true)
data class ExtractColor(
    @ek7(name = "light") val light: String,
    @ek7(name = "dark") val dark: String
)
