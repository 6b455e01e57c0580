/*
 * Body of the settings PUT: one required, non-null setting under the key setting.
 */
package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateSettingRequest(
  @Json(name = "setting")
  val setting: SettingState
)
