package com.spotify.s4p.subscriptionsrepository.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class SeriesJsonAdapter(
    moshi: ra9
) : yt7<Series>() {
  private val options: xv7.a = xv7.a.a("date_range", "data")

  private val stringAdapter: yt7<String> =
      moshi.f(String::class.java, emptySet(), "dateRange")

  private val dataAdapter: yt7<List<SeriesEntry>> =
      moshi.f(lee.j(List::class.java, SeriesEntry::class.java), emptySet(), "data")

  /**
   * 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for "Series", 1 for ")".
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Series").append(')')
  }

  public override fun fromJson(reader: xv7): Series {
    var dateRange: String? = null
    var data: List<SeriesEntry>? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        0 -> dateRange = stringAdapter.fromJson(reader) ?: throw zne.w("dateRange", "date_range",
            reader)
        // An explicit null for either key throws immediately; a missing key throws only after the
        // whole object is read.
        1 -> data = dataAdapter.fromJson(reader) ?: throw zne.w("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    return Series(
        dateRange = dateRange ?: throw zne.o("dateRange", "date_range", reader),
        data = data ?: throw zne.o("data_", "data", reader)
    )
  }

  public override fun toJson(writer: nw7, value: Series?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("date_range")
    stringAdapter.toJson(writer, value.dateRange)
    writer.d0("data")
    dataAdapter.toJson(writer, value.data)
    writer.C()
  }
}
