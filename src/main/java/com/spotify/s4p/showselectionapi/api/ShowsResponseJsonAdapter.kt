/*
 * Converts ShowsResponse to and from a JSON object with one required key, shows, handing the list
 * and each ShowItem to an adapter taken from the Moshi instance.
 */
package com.spotify.s4p.showselectionapi.api

import app.core.ShowItem
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ShowsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shows")

  /**
   * Built from the parameterized type List<ShowItem>, so each element is parsed by whatever
   * adapter Moshi has registered for ShowItem.
   */
  private val listAdapter: JsonAdapter<List<ShowItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShowItem::class.java), emptySet(), "shows")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShowsResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ShowsResponse {
    var shows: List<ShowItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A shows value of JSON null throws at once; an empty array is accepted and gives an empty
        // list.
        0 -> shows = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shows", "shows", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If shows never appeared in the object, parsing fails here with missingProperty.
    return ShowsResponse(
        shows = shows ?: throw Util.missingProperty("shows", "shows", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShowsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("shows")
    listAdapter.toJson(writer, value.shows)
    writer.endObject()
  }
}
