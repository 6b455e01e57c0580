package com.spotify.s4p.analyticscommon.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class SeriesJsonAdapter(
  moshi: ra9,
) : yt7<Series>() {
  /**
   * Index 0 is type and 1 is items in the when below; the order here must match.
   */
  private val options: xv7.a = xv7.a.a("type", "items")

  private val typeAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "type")

  private val itemsAdapter: yt7<List<SeriesEntry>> =
      moshi.f(lee.j(List::class.java,
      SeriesEntry::class.java), emptySet(), "items")

  /**
   * 28 is the exact length: 20 for the prefix, 2 for the parentheses, 6 for "Series".
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter")
    append('(')
    append("Series")
    append(')')
  }

  override fun fromJson(reader: xv7): Series {
    var type: String? = null

    var items: List<SeriesEntry>? = null

    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }

        0 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) {
            throw zne.w("type", "type", reader)
          }
        }

        1 -> {
          // An explicit null list is rejected at once; a repeated key replaces the earlier list.
          items = itemsAdapter.fromJson(reader)
          if (items == null) {
            throw zne.w("items", "items", reader)
          }
        }
      }
    }
    reader.s()
    // Both keys are required, so an empty object throws, with type checked before items.
    return Series(type ?: throw zne.o("type", "type", reader),
        items ?: throw zne.o("items", "items", reader))
  }

  override fun toJson(writer: nw7, series: Series?) {
    if (series == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("type")
    typeAdapter.toJson(writer, series.type)
    writer.d0("items")
    itemsAdapter.toJson(writer, series.items)
    writer.C()
  }
}
