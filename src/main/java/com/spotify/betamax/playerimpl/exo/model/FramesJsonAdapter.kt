/*
 * Reads and writes a Frames as a JSON object with the single required key frame_deltas_in_seconds.
 * The nested object is handed to the Durations adapter obtained from Moshi.
 */
package com.spotify.betamax.playerimpl.exo.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class FramesJsonAdapter(moshi: Moshi) : JsonAdapter<Frames>() {
  private val options: JsonReader.Options = JsonReader.Options.of("frame_deltas_in_seconds")

  /**
   * The Durations adapter is resolved once, when this adapter is built, from the same Moshi
   * instance.
   */
  private val frameDeltasInSecondsAdapter: JsonAdapter<Durations> = moshi.adapter(Durations::class.java,
      emptySet(), "frameDeltasInSeconds")

  override fun fromJson(reader: JsonReader): Frames {
    reader.beginObject()
    var frameDeltasInSeconds: Durations? = null

    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          frameDeltasInSeconds = this.frameDeltasInSecondsAdapter.fromJson(reader)
          if (frameDeltasInSeconds == null) {
            throw Util.unexpectedNull("frameDeltasInSeconds", "frame_deltas_in_seconds", reader)
          }
        }
      }
    }

    reader.endObject()
    // An absent key is reported only after the object closes, while a present null already failed
    // inside the loop.
    if (frameDeltasInSeconds == null) {
      throw Util.missingProperty("frameDeltasInSeconds", "frame_deltas_in_seconds", reader)
    } else {
      return Frames(frameDeltasInSeconds)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Frames?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("frame_deltas_in_seconds")
      this.frameDeltasInSecondsAdapter.toJson(writer, value_.frameDeltasInSeconds)
      writer.endObject()
    }
  }

  override fun toString(): String {
    // 28 is the exact result length: 20 for the prefix plus 8 for "(Frames)".
    val builder = StringBuilder(28)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("Frames").append(')')
    return builder.toString()
  }
}
