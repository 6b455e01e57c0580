package com.spotify.s4p.podcastepisoderepository.model

import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Every field is required: a key with a null value throws inside the loop, and a missing key
 * throws after it.
 */
class CoverArtResponseJsonAdapter(
  moshi: ra9,
) : yt7<CoverArtResponse>() {
  /**
   * 38 is 21 characters for "GeneratedJsonAdapter(" plus 17 for "CoverArtResponse)".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(")
      append("CoverArtResponse)")
    }

  /**
   * Indices 0 to 3 pick the when branches in fromJson, so reorder both together.
   */
  private val options: xv7.a = xv7.a.a("url", "hexColorLight", "hexColorDark", "hexColorProminent")

  /**
   * One String adapter serves all four fields.
   */
  private val stringAdapter: yt7<String> = moshi.f(String::class.java, dm4.a, "url")

  override fun fromJson(reader: xv7): CoverArtResponse {
    var url: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    reader.i()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw zne.w("url", "url", reader)
          }
        }
        1 -> {
          hexColorLight = stringAdapter.fromJson(reader)
          if (hexColorLight == null) {
            throw zne.w("hexColorLight", "hexColorLight", reader)
          }
        }
        2 -> {
          hexColorDark = stringAdapter.fromJson(reader)
          if (hexColorDark == null) {
            throw zne.w("hexColorDark", "hexColorDark", reader)
          }
        }
        3 -> {
          hexColorProminent = stringAdapter.fromJson(reader)
          if (hexColorProminent == null) {
            throw zne.w("hexColorProminent", "hexColorProminent", reader)
          }
        }
      }
    }
    reader.s()
    // Checked in declaration order, so when several keys are missing the error names url first.
    if (url == null) {
      throw zne.o("url", "url", reader)
    }
    if (hexColorLight == null) {
      throw zne.o("hexColorLight", "hexColorLight", reader)
    }
    if (hexColorDark == null) {
      throw zne.o("hexColorDark", "hexColorDark", reader)
    }
    if (hexColorProminent == null) {
      throw zne.o("hexColorProminent", "hexColorProminent", reader)
    }
    return CoverArtResponse(
      url = url,
      hexColorLight = hexColorLight,
      hexColorDark = hexColorDark,
      hexColorProminent = hexColorProminent
    )
  }

  override fun toJson(writer: nw7, value: CoverArtResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in this fixed order, whatever order the input had.
    writer.m()
    writer.d0("url")
    stringAdapter.toJson(writer, value.url)
    writer.d0("hexColorLight")
    stringAdapter.toJson(writer, value.hexColorLight)
    writer.d0("hexColorDark")
    stringAdapter.toJson(writer, value.hexColorDark)
    writer.d0("hexColorProminent")
    stringAdapter.toJson(writer, value.hexColorProminent)
    writer.C()
  }
}
