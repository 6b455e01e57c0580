/*
 * Converts CoverArt to and from JSON with Moshi, reading the keys small and large, skipping any
 * others, and refusing null or missing values for either key.
 */
package com.spotify.s4p.identity.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class CoverArtJsonAdapter(moshi: Moshi) : JsonAdapter<CoverArt>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "small",
    "large"
  )

  /**
   * A single ImageResource adapter serves both keys, since they share a type. The name passed here
   * only labels it.
   */
  private val imageResourceAdapter: JsonAdapter<ImageResource> = moshi.adapter<ImageResource>(
    ImageResource::class.java,
    emptySet(), "small")

  public override fun fromJson(reader: JsonReader): CoverArt? {
    var small: ImageResource? = null
    var large: ImageResource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // The unknown key and its value are both skipped so the next hasNext sees the following
          // name.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails at once with unexpectedNull, before the object is
        // finished.
        0 -> small = imageResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small",
          "small", reader)
        1 -> large = imageResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large",
          "large", reader)
      }
    }
    reader.endObject()
    // After the whole object is read, any key that never appeared fails with missingProperty.
    // small is checked first, so it is the one reported when both are absent.
    return CoverArt(
        small = small ?: throw Util.missingProperty("small", "small", reader),
        large = large ?: throw Util.missingProperty("large", "large", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CoverArt?) {
    // A null value is rejected outright. Nullable writes need the adapter wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("small")
    imageResourceAdapter.toJson(writer, value_.small)
    writer.name("large")
    imageResourceAdapter.toJson(writer, value_.large)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CoverArt").append(')')
  }
}
