/*
 * Moshi adapter for AdsAnalyticsError: it reads a required "code" string and an optional "info"
 * object, skipping other keys, and writes both back. Because info has a default, fromJson tracks
 * in a mask whether "info" appeared. It uses the plain constructor when "info" appeared and the
 * reflective defaults constructor when it did not. A missing code fails with missingProperty on
 * either path.
 */
package com.spotify.s4p.analyticsadsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdsAnalyticsErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsAnalyticsError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
  private val infoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(), "info")

  @Volatile
  private var cachedConstructor: Constructor<AdsAnalyticsError>? = null

  override fun fromJson(reader: JsonReader): AdsAnalyticsError {
    var code: String? = null
    var info: Info? = null
    // Only bit 1 is used; "code" has no default, so reading it leaves the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          info = infoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared, meaning "info" was present, even as an explicit null;
    // e.g. {"code":"x"} keeps the mask at -1, so it goes to the else branch, where info receives
    // its default.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      AdsAnalyticsError(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          info = info
      )
    } else {
      // Cached after the first lookup; the mask passed to it tells the constructor which
      // parameters take their defaults.
      val localConstructor: Constructor<AdsAnalyticsError> = this.cachedConstructor
          ?: AdsAnalyticsError::class.java.getDeclaredConstructor(String::class.java, Info::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          info,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdsAnalyticsError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdsAnalyticsError)"
}
