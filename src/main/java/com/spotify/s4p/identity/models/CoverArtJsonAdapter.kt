package com.spotify.s4p.identity.models

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class CoverArtJsonAdapter(moshi: ra9) : yt7<CoverArt>() {
  private val options: xv7.a = xv7.a.a(
    "small",
    "large"
  )

  /**
   * One adapter serves both keys because they share the ImageResource type.
   */
  private val imageResourceAdapter: yt7<ImageResource> = moshi.f<ImageResource>(
    ImageResource::class.java,
    emptySet(), "small")

  public override fun fromJson(reader: xv7): CoverArt? {
    var small: ImageResource? = null
    var large: ImageResource? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        // An explicit null for either key fails straight away, and the error names both the
        // property and the JSON key.
        0 -> small = imageResourceAdapter.fromJson(reader) ?: throw zne.w("small",
          "small", reader)
        1 -> large = imageResourceAdapter.fromJson(reader) ?: throw zne.w("large",
          "large", reader)
      }
    }
    reader.s()
    // A key that never appeared fails here, after the whole object has been read.
    return CoverArt(
        small = small ?: throw zne.o("small", "small", reader),
        large = large ?: throw zne.o("large", "large", reader)
    )
  }

  public override fun toJson(writer: nw7, value_: CoverArt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.m()
    writer.d0("small")
    imageResourceAdapter.toJson(writer, value_.small)
    writer.d0("large")
    imageResourceAdapter.toJson(writer, value_.large)
    writer.C()
  }

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CoverArt").append(')')
  }
}
