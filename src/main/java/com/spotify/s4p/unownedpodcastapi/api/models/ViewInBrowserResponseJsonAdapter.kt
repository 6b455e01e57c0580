/*
 * Converts ViewInBrowserResponse to and from a JSON object holding one string under link. fromJson
 * ignores other keys and keeps the last link it sees. It throws if link is null or absent, so an
 * empty object {} fails. toJson rejects a null response and writes the link back under the same
 * key.
 */
package com.spotify.s4p.unownedpodcastapi.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ViewInBrowserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewInBrowserResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "link")

  public override fun fromJson(reader: JsonReader): ViewInBrowserResponse {
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for link throws at once, before the missing-key check after the loop.
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ViewInBrowserResponse(
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViewInBrowserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  /**
   * 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ViewInBrowserResponse").append(')') }
}
