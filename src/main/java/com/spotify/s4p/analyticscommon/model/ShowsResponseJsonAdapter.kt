package com.spotify.s4p.analyticscommon.model

import app.core.lee
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class ShowsResponseJsonAdapter(
  moshi: ra9,
) : yt7<ShowsResponse>() {
  private val options: xv7.a = xv7.a.a("shows")

  private val showsAdapter: yt7<List<ShowsResponse.ShowResponse>> =
      moshi.f(lee.j(List::class.java, ShowsResponse.ShowResponse::class.java), emptySet(), "shows")

  /**
   * 35 is the exact length: 20 for the prefix, 2 for the parentheses, 13 for "ShowsResponse".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter")
    append('(')
    append("ShowsResponse")
    append(')')
  }

  override fun fromJson(reader: xv7): ShowsResponse {
    var shows: List<ShowsResponse.ShowResponse>? = null

    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }

        0 -> {
          // An explicit null is rejected at once; if "shows" repeats, the last list wins.
          shows = showsAdapter.fromJson(reader)
          if (shows == null) {
            throw zne.w("shows", "shows", reader)
          }
        }
      }
    }
    reader.s()
    // Without a "shows" key, even for an empty object, this throws rather than returning an empty
    // response.
    return ShowsResponse(shows ?: throw zne.o("shows", "shows", reader))
  }

  override fun toJson(writer: nw7, showsResponse: ShowsResponse?) {
    if (showsResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("shows")
    showsAdapter.toJson(writer, showsResponse.shows)
    writer.C()
  }
}
