/*
 * Reads and writes a ShowsResponse as a JSON object with a single shows array, passing each
 * element through the list adapter Moshi builds for ShowResponse. Unknown names are skipped, a
 * JSON null for shows throws at once, and an object without shows throws after it is fully read.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ShowsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShowsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shows")

  private val showsAdapter: JsonAdapter<List<ShowsResponse.ShowResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShowsResponse.ShowResponse::class.java), emptySet(), "shows")

  /**
   * Capacity 35 is the exact length of GeneratedJsonAdapter(ShowsResponse).
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter")
    append('(')
    append("ShowsResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ShowsResponse {
    var shows: List<ShowsResponse.ShowResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          shows = showsAdapter.fromJson(reader)
          if (shows == null) {
            throw Util.unexpectedNull("shows", "shows", reader)
          }
        }
      }
    }
    reader.endObject()
    // The missing-property check runs after endObject, so the whole object is consumed first; an
    // empty object {} ends here with an exception.
    return ShowsResponse(shows ?: throw Util.missingProperty("shows", "shows", reader))
  }

  override fun toJson(writer: JsonWriter, showsResponse: ShowsResponse?) {
    if (showsResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("shows")
    showsAdapter.toJson(writer, showsResponse.shows)
    writer.endObject()
  }
}
