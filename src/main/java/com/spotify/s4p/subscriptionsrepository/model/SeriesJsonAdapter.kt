/*
 * Converts Series to and from a JSON object with required keys date_range and data, parsing the
 * list through an adapter Moshi supplies for List<SeriesEntry>. Both values are held as nullable
 * locals while keys arrive in any order, and unknown keys are skipped.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class SeriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Series>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date_range", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "dateRange")

  private val dataAdapter: JsonAdapter<List<SeriesEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SeriesEntry::class.java), emptySet(), "data")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Series").append(')')
  }

  public override fun fromJson(reader: JsonReader): Series {
    var dateRange: String? = null
    var data: List<SeriesEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is date_range and 1 is data, in the order given to options; a JSON null for
        // either fails immediately.
        0 -> dateRange = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateRange", "date_range",
            reader)
        1 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked after the object closes, date_range first, so an object lacking
    // both reports date_range.
    return Series(
        dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes date_range then data; a null Series is refused instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: Series?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date_range")
    stringAdapter.toJson(writer, value.dateRange)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
