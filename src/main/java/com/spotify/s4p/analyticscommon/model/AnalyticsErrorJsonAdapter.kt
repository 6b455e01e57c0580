/*
 * Serializes AnalyticsError as a JSON object with "code" and "info" keys, using a String adapter
 * and an Info adapter from Moshi. fromJson clears one mask bit per key read. Unless both keys were
 * read, it builds the object through the cached reflective defaults constructor, so absent keys
 * take their null defaults. toJson requires a non-null value and writes both keys.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AnalyticsErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsError>() {
  @Volatile
  private var constructorCache: Constructor<AnalyticsError>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("code", "info")

  private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val infoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(), "info")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AnalyticsError").append(')')
      }

  public override fun fromJson(reader: JsonReader): AnalyticsError {
    var code: String? = null
    var info: Info? = null
    // Example: input {"info": {...}} clears only bit 1, giving 0xfffffffd. Bit 0 stays set, so the
    // defaults constructor gives code its default of null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = codeAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            info = infoAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unrecognized keys are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so the primary constructor is used; otherwise the defaults constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      AnalyticsError(
        code = code,
        info = info
      )
    } else {
      val localConstructor: Constructor<AnalyticsError> = this.constructorCache ?:
          AnalyticsError::class.java.getDeclaredConstructor(String::class.java, Info::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Arguments follow the declared parameter order: both properties first, then the mask, then
      // null for the marker parameter.
      localConstructor.newInstance(
        code,
        info,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }
}
