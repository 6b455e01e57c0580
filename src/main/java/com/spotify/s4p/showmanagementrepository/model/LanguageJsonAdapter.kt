package com.spotify.s4p.showmanagementrepository.model

import app.core.JsonAdapter
import app.core.JsonReader
import app.core.JsonWriter
import app.core.Moshi
import app.core.Util
import java.io.IOException

class LanguageJsonAdapter(moshi: Moshi) : JsonAdapter<Language>() {

  /**
   * Index order here sets the branch numbers in the when below: 0 is "value", 1 is "display".
   */
  private val options: JsonReader.Options = JsonReader.Options.a("value", "display")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(), "value")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(Language)")
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Language {
    var value_: String? = null
    var display: String? = null
    reader.i()
    while (reader.C()) {
      // -1 is a key outside options; its branch passes over it instead of failing the parse.
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }

        0 -> {
          value_ = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field throws instead of being stored.
          if (value_ == null) {
            throw Util.w("value__", "value", reader)
          }
        }

        1 -> {
          display = stringAdapter.fromJson(reader)
          if (display == null) {
            throw Util.w("display", "display", reader)
          }
        }
      }
    }
    reader.s()
    // A key that never appeared leaves its variable null and throws here, because both fields are
    // required.
    return Language(
      value = value_ ?: throw Util.o("value__", "value", reader),
      display = display ?: throw Util.o("display", "display", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: Language?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("value")
    stringAdapter.toJson(writer, value_.value)
    writer.d0("display")
    stringAdapter.toJson(writer, value_.display)
    writer.C()
  }
}
