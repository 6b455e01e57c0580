/*
 * Parcelable wrapper for a list of chart entries, read from and written to JSON under the key
 * data.
 */
package com.spotify.s4p.navigationrequesttargets.targets

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class `AnalyticsNotificationTarget$ChartDataList`(
    @Json(name = "data")
    val data: List<`AnalyticsNotificationTarget$ChartData`>
) : Parcelable
