/*
 * Moshi model of one notification preference; all four keys are required, and isSubscribed is the
 * only field that can be reassigned.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Preference(
    @Json(name = "channelType")
    val channelType: String,
    @Json(name = "isSubscribed")
    var isSubscribed: Boolean,
    @Json(name = "notificationId")
    val notificationId: Int,
    @Json(name = "notificationName")
    val notificationName: String
)
