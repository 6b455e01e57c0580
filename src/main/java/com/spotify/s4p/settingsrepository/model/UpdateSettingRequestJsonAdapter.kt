/*
 * Reads and writes UpdateSettingRequest as a JSON object holding one required setting key, and
 * passes the value to the SettingState adapter. There are no optional properties, so there is no
 * bit mask and no reflective constructor: fromJson calls the constructor directly once the object
 * ends.
 */
package com.spotify.s4p.settingsrepository.model

import app.core.ChaptersSetting as SettingState
import app.core.Strings2
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class UpdateSettingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateSettingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("setting")

  private val settingAdapter: JsonAdapter<SettingState> = moshi.adapter(SettingState::class.java, emptySet(), "setting")

  override fun fromJson(reader: JsonReader): UpdateSettingRequest {
    reader.beginObject()
    var setting: SettingState? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null fails here with unexpectedNull, and a repeated key keeps its last value.
        0 -> setting = settingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("setting", "setting", reader)
      }
    }
    reader.endObject()
    // This runs only after the whole object is read, so an absent key fails with missingProperty,
    // naming both the property and its JSON key.
    return UpdateSettingRequest(
      setting = setting ?: throw Util.missingProperty("setting", "setting", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateSettingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("setting")
    settingAdapter.toJson(writer, value_.setting)
    writer.endObject()
  }

  override fun toString(): String = Strings2.build(42, "GeneratedJsonAdapter(UpdateSettingRequest)")
}
