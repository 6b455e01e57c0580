package com.spotify.betamax.playerimpl.exo.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * All three keys are required and none has a default, so there is no mask and no reflective
 * constructor.
 */
class MeasuredLoudnessJsonAdapter(moshi: ra9) : yt7<MeasuredLoudness>() {
  private val options: xv7.a = xv7.a.a("loudness", "true_peak",
      "max_momentary_loudness")

  /**
   * One primitive Float adapter serves all three fields.
   */
  private val floatAdapter: yt7<Float> = moshi.f(Float::class.javaPrimitiveType, emptySet(),
      "loudness")

  override fun fromJson(reader: xv7): MeasuredLoudness {
    reader.i()

    var loudness: Float? = null
    var truePeak: Float? = null
    var maxMomentaryLoudness: Float? = null

    while (reader.C()) {
      when (reader.v0(this.options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          loudness = this.floatAdapter.fromJson(reader)
          // An explicit null throws here, while a missing key is caught after the loop.
          if (loudness == null) {
            throw zne.w("loudness", "loudness", reader)
          }
        }
        1 -> {
          truePeak = this.floatAdapter.fromJson(reader)
          if (truePeak == null) {
            throw zne.w("truePeak", "true_peak", reader)
          }
        }
        2 -> {
          maxMomentaryLoudness = this.floatAdapter.fromJson(reader)
          if (maxMomentaryLoudness == null) {
            throw zne.w("maxMomentaryLoudness", "max_momentary_loudness", reader)
          }
        }
      }
    }

    reader.s()

    // The fields are checked in declaration order, so the first missing one is the one reported.
    if (loudness == null) {
      throw zne.o("loudness", "loudness", reader)
    } else {
      val loudnessValue = loudness.toFloat()
      if (truePeak == null) {
        throw zne.o("truePeak", "true_peak", reader)
      } else {
        val truePeakValue = truePeak.toFloat()
        if (maxMomentaryLoudness == null) {
          throw zne.o("maxMomentaryLoudness", "max_momentary_loudness", reader)
        } else {
          return MeasuredLoudness(loudnessValue, truePeakValue, maxMomentaryLoudness.toFloat())
        }
      }
    }
  }

  override fun toJson(writer: nw7, value_: MeasuredLoudness?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.m()
      writer.d0("loudness")
      // The value is boxed because the adapter takes a Float object.
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.loudness))
      writer.d0("true_peak")
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.truePeak))
      writer.d0("max_momentary_loudness")
      this.floatAdapter.toJson(writer, java.lang.Float.valueOf(value_.maxMomentaryLoudness))
      writer.C()
    }
  }

  override fun toString(): String {
    // 38 is the length of "GeneratedJsonAdapter(MeasuredLoudness)": 20 + 16 + 2.
    val builder = StringBuilder(38)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("MeasuredLoudness").append(')')
    return builder.toString()
  }
}
