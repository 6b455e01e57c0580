/*
 * Moshi model of the preferences response; the JSON key notificationsPreferences maps to the
 * property preferences, and every field is required.
 */
package com.spotify.s4p.notificationpreferencesapi.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PreferencesResponse(
    @Json(name = "isEmailOptedIn")
    val isEmailOptedIn: Boolean,
    @Json(name = "isPushOptedIn")
    val isPushOptedIn: Boolean,
    @Json(name = "notificationsPreferences")
    val preferences: List<Preference>,
)
