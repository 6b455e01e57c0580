package com.spotify.s4p.analyticscommon.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Generated adapter for a model class annotated with generateAdapter = true.
 */
class ClipTopPerformersDataJsonAdapter(
  moshi: ra9,
) : yt7<ClipTopPerformersData>() {
  private val options: xv7.a = xv7.a.a("rows")

  /**
   * Built for a List whose element type is ClipPerformanceData, so each row is decoded as
   * ClipPerformanceData.
   */
  private val listOfClipPerformanceDataAdapter: yt7<List<ClipPerformanceData>> =
      moshi.f(lee.j(List::class.java, ClipPerformanceData::class.java),
      emptySet(), "rows")

  override fun fromJson(reader: xv7): ClipTopPerformersData {
    var rows: List<ClipPerformanceData>? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // A JSON null for rows throws here. A missing rows key throws after the loop instead.
        0 -> rows = listOfClipPerformanceDataAdapter.fromJson(reader) ?: throw zne.w("rows",
            "rows", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    return ClipTopPerformersData(
        rows = rows ?: throw zne.o("rows", "rows", reader)
    )
  }

  override fun toJson(writer: nw7, value_: ClipTopPerformersData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("rows")
    // The list is written as-is, including when it is empty.
    listOfClipPerformanceDataAdapter.toJson(writer, value_.rows)
    writer.C()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClipTopPerformersData)"
}
