/*
 * Reads and writes GetSettingsResponse as a JSON object whose only known key is mlChaptersSetting,
 * passing the value to the Moshi adapter for SettingState. fromJson skips unknown keys and records
 * in a bit mask whether the key appeared. It uses that mask to choose between the plain
 * constructor and a cached reflective defaults constructor.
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

public class GetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mlChaptersSetting")

  private val mlChaptersSettingAdapter: JsonAdapter<SettingState?> = moshi.adapter(SettingState::class.java, emptySet(),
      "mlChaptersSetting")

  @Volatile
  private var cachedConstructor: Constructor<GetSettingsResponse>? = null

  override fun fromJson(reader: JsonReader): GetSettingsResponse {
    reader.beginObject()
    var mlChaptersSetting: SettingState? = null
    // Bit 0 stays set until mlChaptersSetting is read, and a set bit tells the defaults
    // constructor to use the declared default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          mlChaptersSetting = mlChaptersSettingAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"mlChaptersSetting":null} gives a mask of 0xfffffffe, so the plain constructor
    // runs with null; {} leaves the mask at -1 and takes the reflective branch.
    return if (mask0 == 0xfffffffe.toInt()) {
      GetSettingsResponse(
        mlChaptersSetting = mlChaptersSetting
      )
    } else {
      val localConstructor = this.cachedConstructor ?:
          GetSettingsResponse::class.java.getDeclaredConstructor(SettingState::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
        mlChaptersSetting,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when the value is null; whether a JSON null then appears depends on
    // the writer's serializeNulls setting.
    writer.name("mlChaptersSetting")
    mlChaptersSettingAdapter.toJson(writer, value_.mlChaptersSetting)
    writer.endObject()
  }

  override fun toString(): String = Strings2.build(41, "GeneratedJsonAdapter(GetSettingsResponse)")
}
