/*
 * Reads and writes a MeasuredLoudness as a JSON object with three required float keys. fromJson
 * fills nullable locals in any key order and unboxes them into the constructor once all three are
 * present. toJson writes them back in declaration order through one shared float adapter.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class MeasuredLoudnessJsonAdapter(moshi: Moshi) : JsonAdapter<MeasuredLoudness>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loudness", "true_peak",
      "max_momentary_loudness")

  /**
   * This one primitive float adapter reads and writes all three fields.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "loudness")

  override fun fromJson(reader: JsonReader): MeasuredLoudness {
    reader.beginObject()

    var loudness: Float? = null
    var truePeak: Float? = null
    var maxMomentaryLoudness: Float? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Keys other than the three options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Each value is null-checked right after it is read, so the error names the key where
          // the null occurred.
          loudness = this.floatAdapter.fromJson(reader)
          if (loudness == null) {
            throw Util.unexpectedNull("loudness", "loudness", reader)
          }
        }
        1 -> {
          truePeak = this.floatAdapter.fromJson(reader)
          if (truePeak == null) {
            throw Util.unexpectedNull("truePeak", "true_peak", reader)
          }
        }
        2 -> {
          maxMomentaryLoudness = this.floatAdapter.fromJson(reader)
          if (maxMomentaryLoudness == null) {
            throw Util.unexpectedNull("maxMomentaryLoudness", "max_momentary_loudness", reader)
          }
        }
      }
    }

    reader.endObject()

    // Missing keys are checked in the order loudness, true_peak, max_momentary_loudness, and only
    // the first missing one is reported.
    if (loudness == null) {
      throw Util.missingProperty("loudness", "loudness", reader)
    } else {
      val loudnessValue = loudness.toFloat()
      if (truePeak == null) {
        throw Util.missingProperty("truePeak", "true_peak", reader)
      } else {
        val truePeakValue = truePeak.toFloat()
        if (maxMomentaryLoudness == null) {
          throw Util.missingProperty("maxMomentaryLoudness", "max_momentary_loudness", reader)
        } else {
          return MeasuredLoudness(loudnessValue, truePeakValue, maxMomentaryLoudness.toFloat())
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MeasuredLoudness?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("loudness")
      // Each value is boxed before it is passed to the adapter.
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.loudness))
      writer.name("true_peak")
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.truePeak))
      writer.name("max_momentary_loudness")
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.maxMomentaryLoudness))
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 38 is the exact result length: 20 for the prefix plus 18 for "(MeasuredLoudness)".
    val builder = StringBuilder(38)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("MeasuredLoudness").append(')')
    return builder.toString()
  }
}
