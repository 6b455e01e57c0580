package com.spotify.s4p.showonboardingrepository.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class LinkResponseJsonAdapter(
    moshi: ra9
) : yt7<LinkResponse>() {
  private val options: xv7.a = xv7.a.a("link")

  private val stringAdapter: yt7<String> =
      moshi.f(String::class.java, emptySet(), "link")

  /**
   * Capacity 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "LinkResponse", 1 for
   * ")".
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LinkResponse").append(')')
  }

  public override fun fromJson(reader: xv7): LinkResponse {
    var link: String? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // An explicit JSON null for "link" throws here; a missing key throws only after the loop.
        0 -> link = stringAdapter.fromJson(reader) ?: throw zne.w("link", "link", reader)
        -1 -> {
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    return LinkResponse(
        link = link ?: throw zne.o("link", "link", reader)
    )
  }

  public override fun toJson(writer: nw7, value: LinkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("link")
    stringAdapter.toJson(writer, value.link)
    writer.C()
  }
}
