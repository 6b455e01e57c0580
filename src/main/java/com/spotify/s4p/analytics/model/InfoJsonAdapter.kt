/*
 * Converts Info to and from a JSON object with the single key display_message, whose string value
 * may be null. fromJson records in a mask whether the key appeared at all. It then uses the plain
 * constructor or a cached reflective constructor that applies the property's default when the key
 * was absent.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Info].
 */
public class InfoJsonAdapter(moshi: Moshi): JsonAdapter<Info>() {
  /**
   * Looked up once, on the first object without display_message, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<Info>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("display_message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String>(String::class.java, emptySet(), "displayMessage")

  public override fun fromJson(reader: JsonReader): Info {
    var displayMessage: String? = null
    // -1 marks every parameter as defaulted, and clearing bit 0 gives -2, which means
    // display_message was present, even as an explicit null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayMessage = nullableStringAdapter.fromJson(reader)
          // Marks displayMessage as present, so its default is not applied.
          mask0 = -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return Info(
          displayMessage = displayMessage
      )
    } else {
      // An absent parameter takes its default through the synthetic constructor.
      val localConstructor: Constructor<Info> = this.constructorRef
          ?: Info::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask -1 sets bit 0, so displayMessage takes its declared default rather than the local
      // null.
      return localConstructor.newInstance(
          displayMessage,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_message")
    nullableStringAdapter.toJson(writer, value_.displayMessage)
    writer.endObject()
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')') }
}
