package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import com.squareup.moshi.JsonClass as eu7
import com.squareup.moshi.Json as xt7

/**
 * Only success is required; error_message keeps its snake_case name on the wire.
 */
@eu7(generateAdapter = true)
data class UpdateSettingResponse(
  @xt7(name = "success")
  val success: Boolean,
  @xt7(name = "setting")
  val setting: SettingState? = null,
  @xt7(name = "error_message")
  val errorMessage: String? = null
)
