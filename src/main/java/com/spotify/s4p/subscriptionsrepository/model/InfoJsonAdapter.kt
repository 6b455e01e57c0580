/*
 * Reads and writes Info, whose single property is optional. A bit mask records whether
 * display_message was read; if it was, the plain constructor runs, otherwise a cached defaults
 * constructor is called by reflection so Kotlin supplies the default.
 */
package com.spotify.s4p.subscriptionsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Info>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_message")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayMessage")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')')
  }

  public override fun fromJson(reader: JsonReader): Info {
    var displayMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayMessage = stringAdapter.fromJson(reader)
          // Clearing bit 0 marks displayMessage as given, even when the JSON value was null.
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, -1 with bit 0 cleared is 0xfffffffe, so the direct
    // constructor is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set
      Info(
          displayMessage = displayMessage
      )
    } else {
      val localConstructor: Constructor<Info> = this.constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 still set in the mask makes the constructor use the default; the trailing null fills
      // the marker parameter.
      localConstructor.newInstance(
          displayMessage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Info?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("display_message")
    stringAdapter.toJson(writer, value.displayMessage)
    writer.endObject()
  }
}
