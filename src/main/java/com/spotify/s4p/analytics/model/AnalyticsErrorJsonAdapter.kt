/*
 * Converts AnalyticsError to and from JSON using Moshi adapters for the String code and the Info
 * value. While reading, a bit is cleared for each key found. When both keys are present, the
 * constructor is called directly. Otherwise a default-argument constructor is found by reflection,
 * cached in a volatile field, and given the mask so that absent fields take their defaults.
 * Writing always emits both names.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnalyticsError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "info")

  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val infoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(), "info")

  @Volatile
  private var constructorRef: Constructor<AnalyticsError>? = null

  override fun fromJson(reader: JsonReader): AnalyticsError {
    // Bit 0 tracks code and bit 1 tracks info. With only code read, the mask is 0xfffffffe, so
    // info gets its default.
    var mask = -1
    var codeValue: String? = null
    var infoValue: Info? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          codeValue = codeAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          infoValue = infoAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared, so both keys appeared, possibly with null values,
    // and every argument can be passed directly.
    if (mask == 0xfffffffc.toInt()) {
      return AnalyticsError(codeValue, infoValue)
    }
    // This is resolved on the first partial body and reused afterwards. Its parameters are the two
    // fields, the Int mask and Moshi's constructor marker type.
    val localConstructor = constructorRef
        ?: AnalyticsError::class.java.getDeclaredConstructor(String::class.java, Info::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // The final null fills the marker parameter, which exists only to give this constructor its
    // own signature.
    return localConstructor.newInstance(codeValue, infoValue, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: AnalyticsError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("info")
    infoAdapter.toJson(writer, value.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnalyticsError").append(')') }
}
