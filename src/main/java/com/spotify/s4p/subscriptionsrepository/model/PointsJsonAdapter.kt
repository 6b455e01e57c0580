package com.spotify.s4p.subscriptionsrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class PointsJsonAdapter(
    moshi: ra9
) : yt7<Points>() {
  private val options: xv7.a = xv7.a.a("date", "value", "displayString")

  private val longAdapter: yt7<Long> =
      moshi.f(Long::class.javaPrimitiveType!!, emptySet(), "date")

  private val stringAdapter: yt7<String> =
      moshi.f(String::class.java, emptySet(), "displayString")

  /**
   * 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for "Points", 1 for ")".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Points").append(')')
  }

  public override fun fromJson(reader: xv7): Points {
    var date: Long? = null
    var value: Long? = null
    var displayString: String? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // date and value share longAdapter. An explicit null throws at once, while a missing key
        // throws after the loop.
        0 -> date = longAdapter.fromJson(reader) ?: throw zne.w("date", "date", reader)
        1 -> value = longAdapter.fromJson(reader) ?: throw zne.w("value__", "value", reader)
        2 -> displayString = stringAdapter.fromJson(reader) ?: throw zne.w("displayString",
            "displayString", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // No field has a default, so no constructor mask is tracked and the plain constructor is
    // always used.
    return Points(
        date = date ?: throw zne.o("date", "date", reader),
        value = value ?: throw zne.o("value__", "value", reader),
        displayString = displayString ?: throw zne.o("displayString", "displayString", reader)
    )
  }

  public override fun toJson(writer: nw7, value: Points?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("date")
    longAdapter.toJson(writer, value.date)
    writer.d0("value")
    longAdapter.toJson(writer, value.value)
    writer.d0("displayString")
    stringAdapter.toJson(writer, value.displayString)
    writer.C()
  }
}
