package com.spotify.betamax.playerimpl.exo.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * The one required key holds a nested object, which the Durations adapter reads.
 */
class FramesJsonAdapter(moshi: ra9) : yt7<Frames>() {
  private val options: xv7.a = xv7.a.a("frame_deltas_in_seconds")

  private val frameDeltasInSecondsAdapter: yt7<Durations> = moshi.f(Durations::class.java,
      emptySet(), "frameDeltasInSeconds")

  override fun fromJson(reader: xv7): Frames {
    reader.i()
    var frameDeltasInSeconds: Durations? = null

    while (reader.C()) {
      when (reader.v0(this.options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          frameDeltasInSeconds = this.frameDeltasInSecondsAdapter.fromJson(reader)
          // An explicit null throws here, while a missing key is caught after the loop.
          if (frameDeltasInSeconds == null) {
            throw zne.w("frameDeltasInSeconds", "frame_deltas_in_seconds", reader)
          }
        }
      }
    }

    reader.s()
    if (frameDeltasInSeconds == null) {
      throw zne.o("frameDeltasInSeconds", "frame_deltas_in_seconds", reader)
    } else {
      return Frames(frameDeltasInSeconds)
    }
  }

  override fun toJson(writer: nw7, value_: Frames?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.m()
      writer.d0("frame_deltas_in_seconds")
      this.frameDeltasInSecondsAdapter.toJson(writer, value_.frameDeltasInSeconds)
      writer.C()
    }
  }

  override fun toString(): String {
    // 28 is the length of "GeneratedJsonAdapter(Frames)": 20 + 6 + 2.
    val builder = StringBuilder(28)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("Frames").append(')')
    return builder.toString()
  }
}
