package com.spotify.s4p.showselectionapi.api

import app.core.ShowItem
import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class ShowsResponseJsonAdapter(
    moshi: ra9
) : yt7<ShowsResponse>() {
  private val options: xv7.a = xv7.a.a("shows")

  private val listAdapter: yt7<List<ShowItem>> =
      moshi.f(lee.j(List::class.java, ShowItem::class.java), emptySet(), "shows")

  /**
   * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "ShowsResponse", 1 for ")".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShowsResponse").append(')')
  }

  public override fun fromJson(reader: xv7): ShowsResponse {
    var shows: List<ShowItem>? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // A JSON null list throws at once; an absent key throws only after the loop, once every
        // other key is consumed.
        0 -> shows = listAdapter.fromJson(reader) ?: throw zne.w("shows", "shows", reader)
        -1 -> {
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    return ShowsResponse(
        shows = shows ?: throw zne.o("shows", "shows", reader)
    )
  }

  public override fun toJson(writer: nw7, value: ShowsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("shows")
    listAdapter.toJson(writer, value.shows)
    writer.C()
  }
}
