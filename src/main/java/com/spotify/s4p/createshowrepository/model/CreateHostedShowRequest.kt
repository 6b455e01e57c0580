/*
 * Body sent when creating a hosted show; both fields are non-null and keep their Kotlin names as
 * their JSON keys.
 */
package com.spotify.s4p.createshowrepository.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class CreateHostedShowRequest(
    @Json(name = "isMultiShowCreation") val isMultiShowCreation: Boolean,
    @Json(name = "deviceId") val deviceId: String,
)
