/*
 * Reads and writes UpdateSettingResponse as a JSON object with the keys success, setting and
 * error_message, using Moshi. fromJson requires success to be a non-null boolean and records in a
 * bit mask which of the two optional keys appeared. When both appeared it calls the primary
 * constructor. Otherwise it uses a reflective defaults constructor, looked up once and cached, so
 * that absent keys get their declared defaults.
 */
package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import app.core.Strings2
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class UpdateSettingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSettingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "setting", "error_message")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "success")

  private val settingAdapter: JsonAdapter<SettingState?> = moshi.adapter(SettingState::class.java, emptySet(),
      "setting")

  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  @Volatile
  private var cachedConstructor: Constructor<UpdateSettingResponse>? = null

  override fun fromJson(reader: JsonReader): UpdateSettingResponse {
    reader.beginObject()
    var success: Boolean? = null
    var setting: SettingState? = null
    var errorMessage: String? = null
    // Bit 1 stands for setting and bit 2 for errorMessage; each bit is cleared when its key is
    // read, even if the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> success = successAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("success", "success", reader)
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
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. Example: {"success":true,"setting":null} gives
    // 0xfffffffb, so bit 2 stays set and the reflective branch gives errorMessage its default of
    // null.
    return if (mask0 == 0xfffffff9.toInt()) {
      UpdateSettingResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        setting = setting,
        errorMessage = errorMessage
      )
    } else {
      val localConstructor = this.cachedConstructor ?:
          UpdateSettingResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          SettingState::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it }
      // success is checked in both branches, so an absent success key fails with missingProperty
      // whichever optional keys were present.
      localConstructor.newInstance(
        success ?: throw Util.missingProperty("success", "success", reader),
        setting,
        errorMessage,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSettingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in a fixed order, with error_message in snake case to match the key that
    // fromJson reads.
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.name("error_message")
    errorMessageAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }

  override fun toString(): String = Strings2.build(43, "GeneratedJsonAdapter(UpdateSettingResponse)")
}
