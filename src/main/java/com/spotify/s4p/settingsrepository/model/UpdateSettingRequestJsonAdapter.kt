package com.spotify.s4p.settingsrepository.model

import app.core.SettingState
import app.core.Strings2
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class UpdateSettingRequestJsonAdapter(
  moshi: ra9,
) : yt7<UpdateSettingRequest>() {
  private val options: xv7.a = xv7.a.a("setting")

  private val settingAdapter: yt7<SettingState> = moshi.f(SettingState::class.java, dm4.a, "setting")

  /**
   * No parameter has a default, so no mask or reflective constructor is needed.
   */
  override fun fromJson(reader: xv7): UpdateSettingRequest {
    reader.i()
    var setting: SettingState? = null
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
        // An explicit null throws here; a missing key throws only when the result is built.
        0 -> setting = settingAdapter.fromJson(reader)
            ?: throw zne.w("setting", "setting", reader)
      }
    }
    reader.s()
    // If the "setting" key appears more than once, the last value wins.
    return UpdateSettingRequest(
      setting = setting ?: throw zne.o("setting", "setting", reader)
    )
  }

  override fun toJson(writer: nw7, value_: UpdateSettingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.C()
  }

  override fun toString(): String = Strings2.build(42, "GeneratedJsonAdapter(UpdateSettingRequest)")
}
