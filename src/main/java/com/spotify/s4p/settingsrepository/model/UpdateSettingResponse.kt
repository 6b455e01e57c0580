/*
 * Result of a settings PUT: success is required, while setting and error_message become null when
 * absent from the JSON.
 */
package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateSettingResponse(
  @Json(name = "success")
  val success: Boolean,
  @Json(name = "setting")
  val setting: SettingState? = null,
  @Json(name = "error_message")
  val errorMessage: String? = null
)
