/*
 * Reads and writes KpiStatLineChart as a JSON object with optional data and error keys, handing
 * each to its own adapter. fromJson clears one mask bit for each key it finds. When both keys are
 * present it calls the constructor directly; otherwise it uses the cached synthetic defaults
 * constructor, so absent fields take their declared null defaults. toJson always emits both keys.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KpiStatLineChartJsonAdapter(moshi: Moshi) : JsonAdapter<KpiStatLineChart>() {
  private val jsonOptions: Options = Options.of("data", "error")

  private val dataAdapter: JsonAdapter<KpiStatLineChartData?> =
      moshi.adapter<KpiStatLineChartData?>(KpiStatLineChartData::class.java, emptySet(), "data")

  private val errorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter<AnalyticsError?>(AnalyticsError::class.java, emptySet(), "error")

  @Volatile
  private var constructorCache: Constructor<KpiStatLineChart>? = null

  override fun fromJson(reader: JsonReader): KpiStatLineChart? {
    var `data`: KpiStatLineChartData? = null
    var error: AnalyticsError? = null
    // Bit 0 tracks data and bit 1 tracks error; a bit that is still set means that parameter uses
    // its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `data` = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          error = errorAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: if only data is present, mask is 0xfffffffe with bit 1 still set, so error comes
    // from its default on the reflective path.
    return if (mask == 0xfffffffc.toInt()) {
      // All parameters with defaults were read
      KpiStatLineChart(
          `data`,
          error
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
      val localConstructor: Constructor<KpiStatLineChart> = this.constructorCache ?:
          KpiStatLineChart::class.java.getDeclaredConstructor(KpiStatLineChartData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
     this.constructorCache = it }
      // The mask is passed just before the marker, matching the getDeclaredConstructor signature
      // above.
      localConstructor.newInstance(
          `data`,
          error,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KpiStatLineChart?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still produce a JSON null unless the writer drops nulls through its
    // serializeNulls setting.
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  /**
   * 38 matches the length of the built string.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KpiStatLineChart").append(')') }
}
