/*
 * Parcelable data point pairing a Double value with a Long date, mapped to the value and date JSON
 * keys.
 */
package com.spotify.s4p.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class Point(
    @Json(name = "value") val value: Double,
    @Json(name = "date") val date: Long,
) : Parcelable
