/*
 * Converts CoverArtUploadResponse to and from JSON, using one shared String adapter for the URL
 * and the three colors and one Boolean adapter for the three flags. Reading gathers all seven
 * fields into nullable locals as keys arrive in any order, then constructs the response after the
 * object closes. Writing emits all seven keys in declaration order. Every field is required, so
 * both a JSON null and a missing key make parsing fail.
 */
package com.spotify.s4p.showmanagementrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util

class CoverArtUploadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CoverArtUploadResponse>() {
  /**
   * A key's position here is its case number in the when block of fromJson, 0 through 6; if this
   * list is reordered without reordering the cases, values go into the wrong fields.
   */
  private val jsonOptions: JsonReader.Options = JsonReader.Options.of(
      "coverArtUrl",
      "hexColorLight",
      "hexColorDark",
      "hexColorProminent",
      "isFallbackLight",
      "isFallbackDark",
      "isFallbackProminent"
  )

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "coverArtUrl")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isFallbackLight")

  /**
   * A repeated key overwrites the earlier value, and unknown keys are skipped together with their
   * values, so extra fields from the server are tolerated.
   */
  override fun fromJson(reader: JsonReader): CoverArtUploadResponse? {
    var coverArtUrl: String? = null
    var hexColorLight: String? = null
    var hexColorDark: String? = null
    var hexColorProminent: String? = null
    var isFallbackLight: Boolean? = null
    var isFallbackDark: Boolean? = null
    var isFallbackProminent: Boolean? = null

    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        // unexpectedNull covers an explicit JSON null for a key that is present; the property name
        // and the JSON name are the same in every case here.
        0 -> coverArtUrl = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("coverArtUrl", "coverArtUrl", reader)
        1 -> hexColorLight = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hexColorLight", "hexColorLight", reader)
        2 -> hexColorDark = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hexColorDark", "hexColorDark", reader)
        3 -> hexColorProminent = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hexColorProminent", "hexColorProminent", reader)
        4 -> isFallbackLight = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFallbackLight", "isFallbackLight", reader)
        5 -> isFallbackDark = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFallbackDark", "isFallbackDark", reader)
        6 -> isFallbackProminent = this.booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFallbackProminent", "isFallbackProminent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Kotlin evaluates the arguments left to right, so when several keys are missing the exception
    // names the first one in constructor order, for example coverArtUrl before hexColorLight.
    return CoverArtUploadResponse(
        coverArtUrl ?:
                  throw Util.missingProperty("coverArtUrl", "coverArtUrl", reader),
          hexColorLight ?:
                  throw Util.missingProperty("hexColorLight", "hexColorLight", reader),
          hexColorDark ?:
                  throw Util.missingProperty("hexColorDark", "hexColorDark", reader),
          hexColorProminent ?:
                  throw Util.missingProperty("hexColorProminent", "hexColorProminent", reader),
          isFallbackLight ?:
                  throw Util.missingProperty("isFallbackLight", "isFallbackLight", reader),
          isFallbackDark ?:
                  throw Util.missingProperty("isFallbackDark", "isFallbackDark", reader),
          isFallbackProminent ?:
                  throw Util.missingProperty("isFallbackProminent", "isFallbackProminent", reader)
          )

  }

  /**
   * A null value is rejected instead of being written as JSON null; to write nullable values,
   * callers wrap the adapter with nullSafe, as the message says.
   */
  override fun toJson(writer: JsonWriter, value_: CoverArtUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output key order is fixed and does not depend on the order in which the keys were read.
    writer.beginObject()

    writer.name("coverArtUrl")
    this.stringAdapter.toJson(writer, value_.coverArtUrl)

    writer.name("hexColorLight")
    this.stringAdapter.toJson(writer, value_.hexColorLight)

    writer.name("hexColorDark")
    this.stringAdapter.toJson(writer, value_.hexColorDark)

    writer.name("hexColorProminent")
    this.stringAdapter.toJson(writer, value_.hexColorProminent)

    writer.name("isFallbackLight")
    this.booleanAdapter.toJson(writer, value_.isFallbackLight)

    writer.name("isFallbackDark")
    this.booleanAdapter.toJson(writer, value_.isFallbackDark)

    writer.name("isFallbackProminent")
    this.booleanAdapter.toJson(writer, value_.isFallbackProminent)

    writer.endObject()

  }

  override fun toString(): String {
    return Strings2.build(44, "GeneratedJsonAdapter(CoverArtUploadResponse)")
  }
}
