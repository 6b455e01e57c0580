/*
 * Converts between a JSON object with type and items and a Series. Both names are required.
 * fromJson skips unknown names and rejects explicit nulls while reading, then throws a
 * missing-property error after the object closes for any name that never appeared. toJson writes
 * both names in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Types as lee
import com.squareup.moshi.JsonWriter as nw7
import com.squareup.moshi.Moshi as ra9
import com.squareup.moshi.JsonReader as xv7
import com.squareup.moshi.JsonAdapter as yt7
import com.squareup.moshi.internal.Util as zne

public class SeriesJsonAdapter(
  moshi: ra9,
) : yt7<Series>() {
  private val options: xv7.Options = xv7.Options.of("type", "items")

  private val typeAdapter: yt7<String> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Built from a parameterized List<SeriesEntry> type so that Moshi supplies an adapter for the
   * list and its element type.
   */
  private val itemsAdapter: yt7<List<SeriesEntry>> =
      moshi.adapter(lee.newParameterizedType(List::class.java,
      SeriesEntry::class.java), emptySet(), "items")

  /**
   * Capacity 28 equals the length of GeneratedJsonAdapter(Series).
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter")
    append('(')
    append("Series")
    append(')')
  }

  override fun fromJson(reader: xv7): Series {
    var type: String? = null

    var items: List<SeriesEntry>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw zne.unexpectedNull("type", "type", reader)
          }
        }

        1 -> {
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw zne.unexpectedNull("items", "items", reader)
          }
        }
      }
    }
    reader.endObject()
    return Series(type ?: throw zne.missingProperty("type", "type", reader),
        items ?: throw zne.missingProperty("items", "items", reader))
  }

  /**
   * A null Series throws instead of being written as JSON null; wrapping this adapter with
   * nullSafe() handles nulls before this method is reached.
   */
  override fun toJson(writer: nw7, series: Series?) {
    if (series == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, series.type)
    writer.name("items")
    itemsAdapter.toJson(writer, series.items)
    writer.endObject()
  }
}
