package com.spotify.s4p.analytics.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as eh7
import com.squareup.moshi.JsonClass as gh7

/**
 * Both value and date are required, since neither has a default.
 */
@Parcelize
@gh7(generateAdapter = true)
data class Point(
    @eh7(name = "value") val value: Double,
    @eh7(name = "date") val date: Long,
) : Parcelable
