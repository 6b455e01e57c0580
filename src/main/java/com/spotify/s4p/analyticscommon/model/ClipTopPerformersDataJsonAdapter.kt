/*
 * Reads and writes ClipTopPerformersData, handing each list element to the adapter Moshi supplies
 * for ClipPerformanceData. fromJson scans the object for rows, skips other keys, and builds the
 * result only after the object ends. toJson writes the single rows key.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipTopPerformersDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClipTopPerformersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rows")

  /**
   * The adapter is built from a parameterized List type so that Moshi knows the element type.
   */
  private val listOfClipPerformanceDataAdapter: JsonAdapter<List<ClipPerformanceData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClipPerformanceData::class.java),
      emptySet(), "rows")

  override fun fromJson(reader: JsonReader): ClipTopPerformersData {
    var rows: List<ClipPerformanceData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null rows value fails here, while an absent one fails below with missingProperty. An
        // empty array is accepted and gives an empty list.
        0 -> rows = listOfClipPerformanceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rows",
            "rows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClipTopPerformersData(
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClipTopPerformersData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rows")
    listOfClipPerformanceDataAdapter.toJson(writer, value_.rows)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipTopPerformersData)"
}
