package com.spotify.s4p.analyticscommon.model

import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

public class ShowsResponse_ShowResponseJsonAdapter(
  moshi: ra9,
) : yt7<ShowsResponse.ShowResponse>() {
  /**
   * Positions 0 to 4 are id, name, description, url and image; the last reads the artworkUrl key.
   */
  private val options: xv7.a = xv7.a.a("id", "name", "description", "url", "artworkUrl")

  /**
   * One String adapter serves all five fields.
   */
  private val stringAdapter: yt7<String> = moshi.f(String::class.java, emptySet(), "id")

  /**
   * 48 is 20 for the prefix, 2 for the parentheses and 26 for "ShowsResponse.ShowResponse".
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter")
    append('(')
    append("ShowsResponse.ShowResponse")
    append(')')
  }

  override fun fromJson(reader: xv7): ShowsResponse.ShowResponse {
    var id: String? = null

    var name: String? = null

    var description: String? = null

    var url: String? = null

    var image: String? = null

    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.z0()
          reader.A0()
        }

        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw zne.w("id", "id", reader)
          }
        }

        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw zne.w("name", "name", reader)
          }
        }

        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw zne.w("description", "description", reader)
          }
        }

        3 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw zne.w("url", "url", reader)
          }
        }

        4 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            // The property name image and the JSON name artworkUrl are passed separately.
            throw zne.w("image", "artworkUrl", reader)
          }
        }
      }
    }
    reader.s()
    // Every key is required; when several are missing, the first in constructor order throws.
    return ShowsResponse.ShowResponse(id ?: throw zne.o("id", "id", reader),
        name ?: throw zne.o("name", "name", reader),
        description ?: throw zne.o("description", "description", reader),
        url ?: throw zne.o("url", "url", reader),
        image ?: throw zne.o("image", "artworkUrl", reader))
  }

  override fun toJson(writer: nw7, showResponse: ShowsResponse.ShowResponse?) {
    if (showResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.m()
    writer.d0("id")
    stringAdapter.toJson(writer, showResponse.id)
    writer.d0("name")
    stringAdapter.toJson(writer, showResponse.name)
    writer.d0("description")
    stringAdapter.toJson(writer, showResponse.description)
    writer.d0("url")
    stringAdapter.toJson(writer, showResponse.url)
    // The key written is artworkUrl, not the property name, so the output reads back through this
    // adapter.
    writer.d0("artworkUrl")
    stringAdapter.toJson(writer, showResponse.image)
    writer.C()
  }
}
