/*
 * Parses and writes Points as a JSON object with three required keys, date, value and
 * displayString. Each is held in a nullable local until the object ends, so absent keys can be
 * detected after reading in any order. Unknown keys are skipped, and output always writes the
 * three keys in that order.
 */
package com.spotify.s4p.subscriptionsrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class PointsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Points>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date", "value", "displayString")

  /**
   * One adapter for the primitive long type serves both date and value.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayString")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Points").append(')')
  }

  public override fun fromJson(reader: JsonReader): Points {
    var date: Long? = null
    var value: Long? = null
    var displayString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws at once; a repeated key simply overwrites
        // the earlier value.
        0 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        2 -> displayString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayString",
            "displayString", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked in the order date, value, displayString, so an empty object {}
    // reports date first.
    return Points(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        displayString = displayString ?: throw Util.missingProperty("displayString", "displayString", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: Points?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date")
    longAdapter.toJson(writer, value.date)
    writer.name("value")
    longAdapter.toJson(writer, value.value)
    writer.name("displayString")
    stringAdapter.toJson(writer, value.displayString)
    writer.endObject()
  }
}
