/*
 * Request body for updatePreferences; unlike the other models it uses the snake_case JSON key
 * channel_type, and all three fields are required.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import app.core.DeliveryMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdatePreference(

    @Json(name = "channel_type")
    val channelType: DeliveryMethod,

    @Json(name = "isSubscribed")
    val isSubscribed: Boolean,

    @Json(name = "notificationId")
    val notificationId: Int
)
