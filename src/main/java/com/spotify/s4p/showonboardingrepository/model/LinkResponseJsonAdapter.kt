/*
 * Reads and writes LinkResponse as a JSON object with one required string key, link; keys are
 * matched through a prebuilt options list and any other key is skipped.
 */
package com.spotify.s4p.showonboardingrepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class LinkResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "link")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LinkResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): LinkResponse {
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of link in options; an explicit JSON null for link throws here
        // instead of waiting for the missing-key check.
        0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If link never appeared it is still null and missingProperty is thrown, so an empty object {}
    // is rejected.
    return LinkResponse(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinkResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
