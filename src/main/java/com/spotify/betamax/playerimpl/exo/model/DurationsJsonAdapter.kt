package com.spotify.betamax.playerimpl.exo.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Reads and writes Durations. Both keys are required, and unknown keys do not fail the read.
 */
class DurationsJsonAdapter(moshi: ra9) : yt7<Durations>() {
  private val options: xv7.a = xv7.a.a("values", "timescale")

  private val valuesAdapter: yt7<List<Int>> = moshi.f(lee.j(List::class.java,
      Int::class.javaObjectType), emptySet(), "values")

  private val timescaleAdapter: yt7<Int> = moshi.f(Int::class.javaPrimitiveType,
      emptySet(), "timescale")

  override fun fromJson(reader: xv7): Durations {
    reader.i()

    var values: List<Int>? = null
    var timescale: Int? = null

    while (reader.C()) {
      when (reader.v0(this.options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          values = this.valuesAdapter.fromJson(reader)
          // An explicit null throws here, while a missing key is caught after the loop.
          if (values == null) {
            throw zne.w("values", "values", reader)
          }
        }
        1 -> {
          timescale = this.timescaleAdapter.fromJson(reader)
          if (timescale == null) {
            throw zne.w("timescale", "timescale", reader)
          }
        }
      }
    }

    reader.s()

    // values is checked before timescale, so when both are missing the error names values.
    if (values == null) {
      throw zne.o("values", "values", reader)
    } else if (timescale == null) {
      throw zne.o("timescale", "timescale", reader)
    } else {
      return Durations(values, timescale)
    }
  }

  override fun toJson(writer: nw7, value_: Durations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.m()
      writer.d0("values")
      this.valuesAdapter.toJson(writer, value_.values)
      writer.d0("timescale")
      this.timescaleAdapter.toJson(writer, value_.timescale)
      writer.C()
    }
  }

  override fun toString(): String {
    // 31 is the length of "GeneratedJsonAdapter(Durations)": 20 + 9 + 2.
    val builder = StringBuilder(31)
    builder.append("GeneratedJsonAdapter")
    builder.append("(").append("Durations").append(')')
    return builder.toString()
  }
}
