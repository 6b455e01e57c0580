/*
 * Reads and writes ClipPerformance, whose two properties both have default values. fromJson
 * records in a bit mask which keys appeared and picks a constructor from it. When every key is
 * present it uses the plain constructor. Otherwise it uses a reflected synthetic constructor that
 * fills defaults for the absent keys, and that constructor is cached in a field after its first
 * use.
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
class ClipPerformanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipPerformance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableClipPerformanceDataAdapter: JsonAdapter<ClipPerformanceData?> =
      moshi.adapter(ClipPerformanceData::class.java, emptySet(), "data")

  private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter(AnalyticsError::class.java, emptySet(), "error")

  /**
   * This field is volatile so that a constructor found by one thread is visible to others. Two
   * racing threads may each look it up, and either result is the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ClipPerformance>? = null

  override fun fromJson(reader: JsonReader): ClipPerformance {
    var data: ClipPerformanceData? = null
    var error: AnalyticsError? = null
    reader.beginObject()
    // All bits start set. Bit 0 stands for data and bit 1 for error, and each is cleared when its
    // key is read, even when the value is JSON null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableClipPerformanceDataAdapter.fromJson(reader)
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
    // 0xfffffffc means both low bits were cleared. Example: a body with only data leaves the mask
    // at 0xfffffffe, so bit 1 stays set and the else branch lets Kotlin's default supply error.
    return if (mask == 0xffff_fffc.toInt()) {
      ClipPerformance(
          data = data,
          error = error
      )
    } else {
      val localConstructor: Constructor<ClipPerformance> = this.constructorRef ?:
          ClipPerformance::class.java.getDeclaredConstructor(ClipPerformanceData::class.java,
              AnalyticsError::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also {
          this.constructorRef = it
        }
      // The arguments follow the synthetic signature: the two properties, then the mask saying
      // which to default, then null for the marker parameter.
      localConstructor.newInstance(
          data,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClipPerformance?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableClipPerformanceDataAdapter.toJson(writer, value_.data)
    writer.name("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipPerformance)"
}
