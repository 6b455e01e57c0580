/*
 * Holds the settings GET body; mlChaptersSetting defaults to null when the key is absent.
 */
package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class GetSettingsResponse(
  @Json(name = "mlChaptersSetting")
  val mlChaptersSetting: SettingState? = null
)
