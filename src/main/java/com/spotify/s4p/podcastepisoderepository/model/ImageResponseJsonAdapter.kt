package com.spotify.s4p.podcastepisoderepository.model

import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * url, width and height are all required; null or missing values throw.
 */
class ImageResponseJsonAdapter(
  moshi: ra9,
) : yt7<ImageResponse>() {
  /**
   * 35 is 21 characters for "GeneratedJsonAdapter(" plus 14 for "ImageResponse)".
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(")
      append("ImageResponse)")
    }

  /**
   * Index 0 is url, 1 is width and 2 is height, and the fromJson branches follow this order.
   */
  private val options: xv7.a = xv7.a.a("url", "width", "height")

  private val stringAdapter: yt7<String> = moshi.f(String::class.java, dm4.a, "url")

  /**
   * Shared by width and height. It uses the primitive int type because neither property is
   * nullable.
   */
  private val intAdapter: yt7<Int> = moshi.f(Int::class.javaPrimitiveType, dm4.a, "width")

  override fun fromJson(reader: xv7): ImageResponse {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    reader.i()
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
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw zne.w("width", "width", reader)
          }
        }
        2 -> {
          height = intAdapter.fromJson(reader)
          if (height == null) {
            throw zne.w("height", "height", reader)
          }
        }
      }
    }
    reader.s()
    // Checked in declaration order, so a missing url is reported before width or height.
    if (url == null) {
      throw zne.o("url", "url", reader)
    }
    if (width == null) {
      throw zne.o("width", "width", reader)
    }
    if (height == null) {
      throw zne.o("height", "height", reader)
    }
    return ImageResponse(
      url = url,
      width = width,
      height = height
    )
  }

  override fun toJson(writer: nw7, value: ImageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("url")
    stringAdapter.toJson(writer, value.url)
    writer.d0("width")
    intAdapter.toJson(writer, value.width)
    writer.d0("height")
    intAdapter.toJson(writer, value.height)
    writer.C()
  }
}
