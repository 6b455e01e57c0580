/*
 * Converts between a JSON object with percent, title and value and a SimpleBarChartEntry. All
 * three are required. Unknown names are skipped, explicit nulls fail inside the read loop, and
 * absent names fail after endObject in argument order. toJson writes the three names in a fixed
 * order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class SimpleBarChartEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleBarChartEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percent", "title", "value")

  /**
   * Adapter for primitive double, shared by percent and value because both are Double.
   */
  private val percentAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "percent")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * 41 is the length of GeneratedJsonAdapter(SimpleBarChartEntry).
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter")
    append('(')
    append("SimpleBarChartEntry")
    append(')')
  }

  override fun fromJson(reader: JsonReader): SimpleBarChartEntry {
    var percent: Double? = null

    var title: String? = null

    var value: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          percent = percentAdapter.fromJson(reader)
          if (percent == null) {
            throw Util.unexpectedNull("percent", "percent", reader)
          }
        }

        1 -> {
          title = titleAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }

        2 -> {
          // value reuses percentAdapter; only the error labels tell the two fields apart.
          value = percentAdapter.fromJson(reader)
          if (value == null) {
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
      }
    }
    reader.endObject()
    // For {"title":"t","percent":50.0}, both fields are read, then a missing-property error is
    // thrown for value because it stayed null.
    return SimpleBarChartEntry(percent ?: throw Util.missingProperty("percent", "percent", reader),
        title ?: throw Util.missingProperty("title", "title", reader),
        value ?: throw Util.missingProperty("value__", "value", reader))
  }

  /**
   * Null input throws; calling nullSafe() on this adapter is the way to write JSON null.
   */
  override fun toJson(writer: JsonWriter, simpleBarChartEntry: SimpleBarChartEntry?) {
    if (simpleBarChartEntry == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("percent")
    percentAdapter.toJson(writer, simpleBarChartEntry.percent)
    writer.name("title")
    titleAdapter.toJson(writer, simpleBarChartEntry.title)
    writer.name("value")
    percentAdapter.toJson(writer, simpleBarChartEntry.value)
    writer.endObject()
  }
}
