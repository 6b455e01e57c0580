/*
 * Reads and writes a Durations as a JSON object with the keys values and timescale, both required.
 * fromJson gathers each value into a nullable local and builds the object only when both are set.
 * toJson writes the two keys in that order.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class DurationsJsonAdapter(moshi: Moshi) : JsonAdapter<Durations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("values", "timescale")

  /**
   * The element type is boxed Int, because a List cannot hold primitives.
   */
  private val valuesAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "values")

  private val timescaleAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "timescale")

  override fun fromJson(reader: JsonReader): Durations {
    reader.beginObject()

    var values: List<Int>? = null
    var timescale: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Any other key is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null fails here immediately, and a repeated key keeps its last value.
          values = this.valuesAdapter.fromJson(reader)
          if (values == null) {
            throw Util.unexpectedNull("values", "values", reader)
          }
        }
        1 -> {
          timescale = this.timescaleAdapter.fromJson(reader)
          if (timescale == null) {
            throw Util.unexpectedNull("timescale", "timescale", reader)
          }
        }
      }
    }

    reader.endObject()

    // Missing keys are reported after the object closes, values first, so an object lacking both
    // keys reports values.
    if (values == null) {
      throw Util.missingProperty("values", "values", reader)
    } else if (timescale == null) {
      throw Util.missingProperty("timescale", "timescale", reader)
    } else {
      return Durations(values, timescale)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Durations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("values")
      this.valuesAdapter.toJson(writer, value_.values)
      writer.name("timescale")
      this.timescaleAdapter.toJson(writer, value_.timescale)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 31 is the exact result length: 20 for the prefix plus 11 for "(Durations)".
    val builder = StringBuilder(31)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("Durations").append(')')
    return builder.toString()
  }
}
