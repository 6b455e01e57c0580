package com.spotify.s4p.settingsrepository.model

import app.core.SettingState
import app.core.eu7
import app.core.xt7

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
