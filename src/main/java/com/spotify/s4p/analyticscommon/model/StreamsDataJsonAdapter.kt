/*
 * Reads and writes StreamsData as a one-key JSON object, passing the "data" value to the
 * LineChartData adapter and skipping unknown keys.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StreamsDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StreamsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data"
  )

  private val dataAdapter: JsonAdapter<LineChartData> =
      moshi.adapter(LineChartData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): StreamsData {
    var data: LineChartData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws immediately; the error reports the property as "data_" and the
          // JSON key as "data".
          data = dataAdapter.fromJson(reader) ?:
              throw unexpectedNull("data_", "data", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end without a "data" key throws, so a returned StreamsData always holds data.
    return StreamsData(
        data = data ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StreamsData?) {
    // Null values are rejected rather than written; callers that want JSON null must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StreamsData").append(')') }
}
