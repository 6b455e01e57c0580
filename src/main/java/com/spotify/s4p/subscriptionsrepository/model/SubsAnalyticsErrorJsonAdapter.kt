/*
 * Converts SubsAnalyticsError to and from JSON with Moshi. The "code" string and the "info" object
 * go through adapters that are fetched once from the supplied Moshi when the adapter is built.
 * fromJson reads the keys in any order and skips unknown ones. It then picks a constructor: the
 * plain one when "info" was present, otherwise a reflective constructor that takes a bit mask
 * telling Kotlin which parameters to fill from their defaults. That reflective lookup is cached in
 * a field shared by all calls.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubsAnalyticsErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubsAnalyticsError>() {
  /**
   * selectName returns 0 for "code", 1 for "info" and -1 for any other key, so this order must
   * match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val infoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(),
      "info")

  @Volatile
  private var cachedConstructor: Constructor<SubsAnalyticsError>? = null

  override fun fromJson(reader: JsonReader): SubsAnalyticsError {
    var code: String? = null
    var info: Info? = null
    // Every bit starts set, meaning "use the default". Bit 1 stands for info, the second
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null "code" fails here, while an absent one fails later with
        // missingProperty. If a key repeats, its last value wins.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> {
          info = infoAdapter.fromJson(reader)
          // Clear the default-value bit for "info"
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is every bit set except bit 1. It is reached only when "info" appeared, so no default is
    // needed and the ordinary constructor is called.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return SubsAnalyticsError(
          code = code ?: throw Util.missingProperty("code", "code", reader),
          info = info
      )
    } else {
      // When "info" was absent, mask0 stays -1 and Kotlin's synthetic constructor (fields, int
      // mask, marker) fills info with its null default. @Volatile lets a constructor cached by one
      // thread be seen by others; two threads missing the cache at once each do the lookup.
      val localConstructor = this.cachedConstructor ?:
          SubsAnalyticsError::class.java.getDeclaredConstructor(String::class.java,
          Info::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
        }
        return localConstructor.newInstance(
          code ?: throw Util.missingProperty("code", "code", reader),
          info,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubsAnalyticsError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("info")
    infoAdapter.toJson(writer, value.info)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact result length: 21 for the prefix, 18 for the class name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubsAnalyticsError").append(')') }
}
