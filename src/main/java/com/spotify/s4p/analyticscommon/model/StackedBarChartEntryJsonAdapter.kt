/*
 * Converts StackedBarChartEntry to and from a JSON object keyed "fraction", "title" and "color",
 * handing each value to an adapter obtained from the Moshi instance. fromJson fills nullable
 * locals while it scans keys in any order and ignores unknown ones. No field has a default, so it
 * calls the constructor directly. toJson writes the three keys in a fixed order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StackedBarChartEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StackedBarChartEntry>() {
  /**
   * Positions 0 to 2 are the selectName results that fromJson's when branches match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "fraction",
    "title",
    "color"
  )

  /**
   * Requests the adapter for primitive double.
   */
  private val fractionAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "fraction")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val colorAdapter: JsonAdapter<ExtractColor> = moshi.adapter(ExtractColor::class.java,
      emptySet(), "color")

  override fun fromJson(reader: JsonReader): StackedBarChartEntry {
    var fraction: Double? = null
    var title: String? = null
    var color: ExtractColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any of the three fields throws at once, naming the field and
          // the reader path.
          fraction = fractionAdapter.fromJson(reader) ?:
              throw unexpectedNull("fraction", "fraction", reader)

        }
        1 -> {
          title = titleAdapter.fromJson(reader) ?:
              throw unexpectedNull("title", "title", reader)

        }
        2 -> {
          color = colorAdapter.fromJson(reader) ?:
              throw unexpectedNull("color", "color", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object surfaces here as a missing-property exception; when a key is
    // duplicated, the last value wins.
    return StackedBarChartEntry(
        fraction = fraction ?: throw missingProperty("fraction", "fraction", reader),
        title = title ?: throw missingProperty("title", "title", reader),
        color = color ?: throw missingProperty("color", "color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StackedBarChartEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fraction")
    fractionAdapter.toJson(writer, value.fraction)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("color")
    colorAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1
   * for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StackedBarChartEntry").append(')') }
}
