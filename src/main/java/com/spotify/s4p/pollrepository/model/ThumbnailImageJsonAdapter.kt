package com.spotify.s4p.pollrepository.model

import app.core.Strings2
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * No field has a default, so decoding always calls the constructor directly and caches no
 * reflective constructor.
 */
public class ThumbnailImageJsonAdapter(
  moshi: ra9,
) : yt7<ThumbnailImage>() {
  public val options: xv7.a = xv7.a.a("url", "width", "height")

  public val urlAdapter: yt7<String> = moshi.f(String::class.java, emptySet(),
      "url")

  /**
   * Shared by width and height.
   */
  public val widthAdapter: yt7<Int> = moshi.f(Int::class.javaPrimitiveType,
      emptySet(), "width")

  public override fun fromJson(reader: xv7): ThumbnailImage {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        // A null value fails here, and a missing key fails after the loop.
        0 -> url = urlAdapter.fromJson(reader) ?: throw zne.w("url", "url", reader)
        1 -> width = widthAdapter.fromJson(reader) ?: throw zne.w("width", "width",
            reader)
        2 -> height = widthAdapter.fromJson(reader) ?: throw zne.w("height", "height",
            reader)
        -1 -> {
          // Unknown property, skip to next
          reader.z0()
          reader.A0()
        }
      }
    }
    reader.s()
    // Checked only after the object closes, so keys may arrive in any order.
    val nonnullurl = url ?: throw zne.o("url", "url", reader)
    val nonnullwidth = width ?: throw zne.o("width", "width", reader)
    val nonnullheight = height ?: throw zne.o("height", "height", reader)
    return ThumbnailImage(url = nonnullurl, width = nonnullwidth, height = nonnullheight)
  }

  public override fun toJson(writer: nw7, value_: ThumbnailImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("url")
    urlAdapter.toJson(writer, value_.url)
    writer.d0("width")
    widthAdapter.toJson(writer, value_.width)
    writer.d0("height")
    widthAdapter.toJson(writer, value_.height)
    writer.C()
  }

  public override fun toString(): String = Strings2.build(36,
      "GeneratedJsonAdapter(ThumbnailImage)")
}
