/*
 * Converts an EarningsChart to and from a JSON object with the keys type, series and
 * default_date_range, all of them required. fromJson reads the keys in any order into nullable
 * locals and skips unknown names, then builds the chart once the object closes. toJson writes the
 * three keys back in a fixed order. Both string fields share one adapter, while series goes
 * through a Moshi list adapter for Series.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class EarningsChartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EarningsChart>() {
  /**
   * selectName returns a name's index in this list, so the when branches 0, 1 and 2 in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "series", "default_date_range")

  /**
   * One String adapter serves both type and default_date_range.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
  /**
   * This adapter is built from a parameterized List<Series> type, so each array element is read by
   * the Series adapter that Moshi provides.
   */
  private val seriesAdapter: JsonAdapter<List<Series>> = moshi.adapter(Types.newParameterizedType(List::class.java, Series::class.java), emptySet(), "series")

  override fun fromJson(reader: JsonReader): EarningsChart {
    var type: String? = null
    var series: List<Series>? = null
    var defaultDateRange: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"type":"a","type":"b"} ends with type
      // "b".
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the missing-property check runs.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> series = seriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("series", "series", reader)
        2 -> defaultDateRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultDateRange", "default_date_range", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here. Unknown keys were already skipped.
    return EarningsChart(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        series = series ?: throw Util.missingProperty("series", "series", reader),
        defaultDateRange = defaultDateRange ?: throw Util.missingProperty("defaultDateRange", "default_date_range", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EarningsChart?) {
    // This adapter writes only non-null values, so nullable use needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The keys are always written in this order, whatever order fromJson accepted them in.
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("series")
    seriesAdapter.toJson(writer, value_.series)
    writer.name("default_date_range")
    stringAdapter.toJson(writer, value_.defaultDateRange)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EarningsChart)"
}
