/*
 * Reads and writes Series as a JSON object whose date_range key maps to dateRange and whose data
 * key holds a list of series entries. Both properties are required and non-null, so fromJson
 * builds Series directly, with no mask or reflective constructor.
 */
package com.spotify.s4p.analyticsearningsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeriesJsonAdapter(moshi: Moshi
) : JsonAdapter<Series>() {
  private val options: Options = Options.of("date_range", "data")

  private val dateRangeAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "dateRange")

  /**
   * A parameterized List<SeriesEntry> type lets Moshi pick an element adapter for the entries.
   */
  private val dataAdapter: JsonAdapter<List<SeriesEntry>> =
      moshi.adapter<List<SeriesEntry>>(Types.newParameterizedType(List::class.java,
      SeriesEntry::class.java), emptySet(), "data")

  override fun fromJson(reader: JsonReader): Series {
    var dateRange: String? = null
    var data_: List<SeriesEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error calls name the Kotlin property first and the JSON key second, so a null date_range
        // is reported as dateRange.
        0 -> dateRange = dateRangeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateRange", "date_range", reader)
        1 -> data_ = dataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.nextName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Series(
        dateRange = dateRange ?: throw Util.missingProperty("dateRange", "date_range", reader),
        data =
            data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Series?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_range")
    dateRangeAdapter.toJson(writer, value_.dateRange)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 28 is the exact length of GeneratedJsonAdapter(Series), so the builder never has to grow.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Series").append(')') }
}
