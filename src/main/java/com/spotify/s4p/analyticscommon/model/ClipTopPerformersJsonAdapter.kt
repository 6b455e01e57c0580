/*
 * Reads and writes ClipTopPerformers, whose data and error properties both default to null.
 * fromJson clears one mask bit per key it sees. When both keys appeared it calls the primary
 * constructor. Otherwise it goes through a reflected constructor that applies defaults for the
 * missing keys, and it caches that constructor after the first lookup. toJson always writes both
 * keys in the same order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipTopPerformersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipTopPerformers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableClipTopPerformersDataAdapter: JsonAdapter<ClipTopPerformersData?> =
      moshi.adapter(ClipTopPerformersData::class.java, emptySet(), "data")

  private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  /**
   * The constructor is cached lazily, after the first object that lacks a key. The field is
   * volatile so other threads see it once it is set.
   */
  @Volatile
  private var constructorRef: Constructor<ClipTopPerformers>? = null

  override fun fromJson(reader: JsonReader): ClipTopPerformers {
    var data: ClipTopPerformersData? = null
    var error: AnalyticsError? = null
    reader.beginObject()
    // Bit 0 tracks data and bit 1 tracks error. A bit that is still set after the loop means that
    // key never appeared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableClipTopPerformersDataAdapter.fromJson(reader)
          mask = mask and 0x0000_0001.inv()
        }
        1 -> {
          error = nullableAnalyticsErrorAdapter.fromJson(reader)
          mask = mask and 0x0000_0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves the mask at -1, so both bits stay set and the synthetic constructor
    // supplies both defaults.
    return if (mask == 0xffff_fffc.toInt()) {
      ClipTopPerformers(
          data = data,
          error = error
      )
    } else {
      // getDeclaredConstructor finds the synthetic constructor Kotlin adds for default parameters.
      // It takes the two properties, the int mask and a marker type.
      val localConstructor: Constructor<ClipTopPerformers> = this.constructorRef ?:
          ClipTopPerformers::class.java.getDeclaredConstructor(ClipTopPerformersData::class.java,
              AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
          data,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClipTopPerformers?) {
    // A null value is rejected here; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableClipTopPerformersDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipTopPerformers)"
}
