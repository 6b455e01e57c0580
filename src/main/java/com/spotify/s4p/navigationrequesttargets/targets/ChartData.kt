/*
 * Chart entry with region and position; Parcelable for Android bundles and mapped to JSON through
 * the short keys r and p.
 */
package com.spotify.s4p.navigationrequesttargets.targets

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class `AnalyticsNotificationTarget$ChartData`(
    @Json(name = "r")
    val region: String,
    @Json(name = "p")
    val position: Int,
) : Parcelable
