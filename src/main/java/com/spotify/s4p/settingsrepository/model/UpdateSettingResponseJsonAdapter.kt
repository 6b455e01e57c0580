package com.spotify.s4p.settingsrepository.model

import app.core.SettingState
import app.core.Strings2
import java.lang.reflect.Constructor
import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class UpdateSettingResponseJsonAdapter(
  moshi: ra9,
) : yt7<UpdateSettingResponse>() {
  private val options: xv7.a = xv7.a.a("success", "setting", "error_message")

  private val successAdapter: yt7<Boolean> = moshi.f(Boolean::class.javaPrimitiveType!!,
      dm4.a, "success")

  private val settingAdapter: yt7<SettingState?> = moshi.f(SettingState::class.java, dm4.a,
      "setting")

  private val errorMessageAdapter: yt7<String?> = moshi.f(String::class.java, dm4.a,
      "errorMessage")

  @Volatile
  private var cachedConstructor: Constructor<UpdateSettingResponse>? = null

  override fun fromJson(reader: xv7): UpdateSettingResponse {
    reader.i()
    var success: Boolean? = null
    var setting: SettingState? = null
    var errorMessage: String? = null
    // Bit 1 tracks setting and bit 2 tracks errorMessage; success has no default, so it has no
    // bit.
    var mask0 = -1
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
        // success maps to a primitive boolean, so a JSON null must be rejected here.
        0 -> success = successAdapter.fromJson(reader)
            ?: throw zne.w("success", "success", reader)
        1 -> {
          setting = settingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          errorMessage = errorMessageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.s()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present. With
    // only setting present the mask is 0xfffffffd, and the defaults constructor fills in
    // errorMessage.
    return if (mask0 == 0xfffffff9.toInt()) {
      UpdateSettingResponse(
        success = success ?: throw zne.o("success", "success", reader),
        setting = setting,
        errorMessage = errorMessage
      )
    } else {
      // The reflective lookup happens once; a race only repeats it and stores the same
      // constructor.
      val localConstructor = this.cachedConstructor ?:
          UpdateSettingResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          SettingState::class.java, String::class.java, Int::class.javaPrimitiveType, zne.c).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
        success ?: throw zne.o("success", "success", reader),
        setting,
        errorMessage,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: nw7, value_: UpdateSettingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    // Keys are written in constructor order, using the same wire names as options.
    writer.d0("success")
    successAdapter.toJson(writer, value_.success)
    writer.d0("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.d0("error_message")
    errorMessageAdapter.toJson(writer, value_.errorMessage)
    writer.C()
  }

  override fun toString(): String = Strings2.build(43, "GeneratedJsonAdapter(UpdateSettingResponse)")
}
