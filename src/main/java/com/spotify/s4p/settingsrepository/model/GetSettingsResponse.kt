package com.spotify.s4p.settingsrepository.model

import app.core.SettingState
import app.core.eu7
import app.core.xt7

/**
 * A missing mlChaptersSetting key leaves the property null.
 */
@eu7(generateAdapter = true)
data class GetSettingsResponse(
  @xt7(name = "mlChaptersSetting")
  val mlChaptersSetting: SettingState? = null
)
