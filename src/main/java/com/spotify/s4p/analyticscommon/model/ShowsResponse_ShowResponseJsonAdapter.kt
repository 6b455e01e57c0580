/*
 * Maps a JSON object with five string names to a ShowResponse and back, with the JSON name
 * artworkUrl bound to the image property. fromJson fills one local per name as it appears, in any
 * order, skipping unknown names and failing on an explicit null. Once the object closes, any local
 * still null raises a missing-property error that names both the property and its JSON name.
 * toJson writes all five names in declaration order.
 */
package com.spotify.s4p.analyticscommon.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

public class ShowsResponse_ShowResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShowsResponse.ShowResponse>() {
  /**
   * Indexes 0 to 4 here are the branch numbers in fromJson, so reordering this list means
   * reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "url", "artworkUrl")

  /**
   * One String adapter serves all five fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * 48 is the length of GeneratedJsonAdapter(ShowsResponse.ShowResponse).
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter")
    append('(')
    append("ShowsResponse.ShowResponse")
    append(')')
  }

  override fun fromJson(reader: JsonReader): ShowsResponse.ShowResponse {
    var id: String? = null

    var name: String? = null

    var description: String? = null

    var url: String? = null

    var image: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }

        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }

        3 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }

        4 -> {
          // A repeated key overwrites the earlier value, so {"artworkUrl":"a","artworkUrl":"b"}
          // yields image b.
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "artworkUrl", reader)
          }
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object missing both url and artworkUrl reports url.
    return ShowsResponse.ShowResponse(id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        image ?: throw Util.missingProperty("image", "artworkUrl", reader))
  }

  override fun toJson(writer: JsonWriter, showResponse: ShowsResponse.ShowResponse?) {
    if (showResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, showResponse.id)
    writer.name("name")
    stringAdapter.toJson(writer, showResponse.name)
    writer.name("description")
    stringAdapter.toJson(writer, showResponse.description)
    writer.name("url")
    stringAdapter.toJson(writer, showResponse.url)
    writer.name("artworkUrl")
    stringAdapter.toJson(writer, showResponse.image)
    writer.endObject()
  }
}
