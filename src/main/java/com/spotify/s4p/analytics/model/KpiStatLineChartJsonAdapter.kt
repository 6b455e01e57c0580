/*
 * Converts KpiStatLineChart to and from a JSON object with the optional keys data and error, both
 * nullable. fromJson clears one mask bit for each key it finds. If both keys were seen it calls
 * the plain constructor. Otherwise it calls a cached reflective default-argument constructor, so
 * each absent key takes its declared default. toJson always writes both keys.
 */
package com.spotify.s4p.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [KpiStatLineChart].
 */
public class KpiStatLineChartJsonAdapter(moshi: Moshi): JsonAdapter<KpiStatLineChart>() {
  /**
   * Filled on the first object missing data or error, then reused across calls.
   */
  @Volatile
  private var constructorRef: Constructor<KpiStatLineChart>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

  private val nullableKpiStatLineChartDataAdapter: JsonAdapter<KpiStatLineChartData?> =
      moshi.adapter<KpiStatLineChartData>(KpiStatLineChartData::class.java, emptySet(),
      "data")

  private val nullableAnalyticsErrorAdapter: JsonAdapter<AnalyticsError?> =
      moshi.adapter<AnalyticsError>(AnalyticsError::class.java, emptySet(), "error")

  public override fun fromJson(reader: JsonReader): KpiStatLineChart {
    var `data`: KpiStatLineChartData? = null
    var error: AnalyticsError? = null
    // Bit 0 stands for data and bit 1 for error. For example, {"data":{…}} clears only bit 0 and
    // leaves -2, while both keys clear bits 0 and 1 and give -4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `data` = nullableKpiStatLineChartDataAdapter.fromJson(reader)
          // Marks data as present, so its default is not applied.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          error = nullableAnalyticsErrorAdapter.fromJson(reader)
          // Marks error as present, so its default is not applied.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both keys appeared, so the plain constructor is enough even if either value was
    // JSON null.
    if (mask0 == -4) {
      return KpiStatLineChart(
          `data` = `data`,
          error = error
      )
    } else {
      // An absent parameter takes its default through the synthetic constructor.
      val localConstructor: Constructor<KpiStatLineChart> = this.constructorRef
          ?: KpiStatLineChart::class.java.getDeclaredConstructor(KpiStatLineChartData::class.java,
          AnalyticsError::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Any bit still set in mask0 makes the constructor use that parameter's default instead of
      // the local null passed here.
      return localConstructor.newInstance(
          `data`,
          error,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: KpiStatLineChart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableKpiStatLineChartDataAdapter.toJson(writer, value_.`data`)
    writer.name("error")
    nullableAnalyticsErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("KpiStatLineChart").append(')') }
}
