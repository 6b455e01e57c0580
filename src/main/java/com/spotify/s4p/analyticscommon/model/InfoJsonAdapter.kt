/*
 * Reads and writes Info as a JSON object with a single display_message key, skipping any other
 * keys. When the key is absent, fromJson uses Info's synthetic defaults constructor, cached after
 * its first lookup, so the declared default of null applies. Otherwise it calls the constructor
 * directly.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(moshi: Moshi) : JsonAdapter<Info>() {
  private val jsonOptions: Options = Options.of("display_message")

  private val displayMessageAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "displayMessage")

  @Volatile
  private var constructorCache: Constructor<Info>? = null

  override fun fromJson(reader: JsonReader): Info? {
    var displayMessage: String? = null
    // Bit 0 stands for displayMessage; it is cleared once the key is read, even when the value is
    // null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayMessage = displayMessageAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A value of 0xfffffffe means the key was present; a missing key leaves mask at -1 and takes
    // the reflective path.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults were read
      Info(
          displayMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<Info> = this.constructorCache ?:
          Info::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Passing mask -1 makes displayMessage come from its default, so the result matches
      // Info(null).
      localConstructor.newInstance(
          displayMessage,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Info?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_message")
    displayMessageAdapter.toJson(writer, value.displayMessage)
    writer.endObject()
  }

  /**
   * 26 is the exact length of the built string.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }
}
