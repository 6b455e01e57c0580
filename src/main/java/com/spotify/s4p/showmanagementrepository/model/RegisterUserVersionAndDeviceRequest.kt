package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request for registering user version and device.
 *
 * @property version The version to register
 * @property device The device platform, "ANDROID" by default
 */
@JsonClass(generateAdapter = true)
data class RegisterUserVersionAndDeviceRequest(
  @Json(name = "version") val version: String,
  @Json(name = "device") val device: String = "ANDROID"
)
