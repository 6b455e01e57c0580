/*
 * Moshi adapter for ConsumptionHoursTimedRequirement that reads and writes a flat JSON object with
 * four required keys: type, timespan_in_days, num_required and current_num. fromJson fills
 * nullable locals as keys arrive and skips unknown keys. It builds the object only once every key
 * has a non-null value. toJson writes all four keys in a fixed order.
 */
package com.spotify.s4p.monetizerepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConsumptionHoursTimedRequirementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumptionHoursTimedRequirement>() {
  /**
   * This order sets the selectName indices 0 to 3 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "timespan_in_days",
      "num_required", "current_num")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  /**
   * Shared by all three Int fields; Moshi's Int adapter reads with nextInt, so a fractional or
   * out-of-range number fails instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "timeSpanInDays")

  /**
   * 54 is the output length: 21 for the prefix, 32 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConsumptionHoursTimedRequirement").append(')') }

  public override fun fromJson(reader: JsonReader): ConsumptionHoursTimedRequirement {
    var type: String? = null
    var timeSpanInDays: Int? = null
    var numRequired: Int? = null
    var currentNum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> timeSpanInDays = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeSpanInDays", "timespan_in_days", reader)
        2 -> numRequired = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("numRequired", "num_required", reader)
        // current_num is stored as given; nothing here compares it with num_required.
        3 -> currentNum = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("currentNum", "current_num", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with timespan_in_days 30, num_required 4 and current_num 1 but no type
    // key throws missingProperty for type, even though every other value was read.
    return ConsumptionHoursTimedRequirement(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        timeSpanInDays = timeSpanInDays ?: throw Util.missingProperty("timeSpanInDays",
            "timespan_in_days", reader),
        numRequired = numRequired ?: throw Util.missingProperty("numRequired", "num_required",
            reader),
        currentNum = currentNum ?: throw Util.missingProperty("currentNum", "current_num", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConsumptionHoursTimedRequirement?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("timespan_in_days")
    intAdapter.toJson(writer, value.timeSpanInDays)
    writer.name("num_required")
    intAdapter.toJson(writer, value.numRequired)
    writer.name("current_num")
    intAdapter.toJson(writer, value.currentNum)
    writer.endObject()
  }
}
