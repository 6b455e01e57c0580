/*
 * Moshi adapter that maps UpdateEpisodeCreatorLastSeenRequest to and from a JSON object keyed
 * show_uri, episode_uri and filter, all of them required. fromJson accepts the keys in any order,
 * reads them into nullable locals and skips unknown ones. It checks for missing keys only after
 * endObject. toJson always writes the three keys in the same order. Filter values go to whatever
 * adapter the Moshi instance supplies for that type.
 */
package com.spotify.s4p.commentsrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import p.Filter

internal class UpdateEpisodeCreatorLastSeenRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateEpisodeCreatorLastSeenRequest>() {
  /**
   * Positions 0 to 2 are the selectName results that the when in fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_uri", "episode_uri",
      "filter")

  /**
   * Shared by showUri and episodeUri.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "showUri")

  private val filterAdapter: JsonAdapter<Filter> = moshi.adapter<Filter>(Filter::class.java,
      emptySet(), "filter")

  /**
   * 57 is the output length: 21 for the prefix, 35 for the class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UpdateEpisodeCreatorLastSeenRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): UpdateEpisodeCreatorLastSeenRequest {
    var showUri: String? = null
    var episodeUri: String? = null
    var filter: Filter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each error names both the Kotlin property and the JSON key, such as showUri and
        // show_uri, so either side can be traced.
        0 -> showUri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("showUri", "show_uri", reader)
        1 -> episodeUri = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
        2 -> filter = filterAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("filter", "filter", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName consumes nothing on a miss, so the name must be skipped before its value;
          // skipValue also steps over a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, after the object has been read in full; for example, a body
    // without episode_uri fails on episodeUri.
    return UpdateEpisodeCreatorLastSeenRequest(
        showUri = showUri ?: throw Util.missingProperty("showUri", "show_uri", reader),
        episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
        filter = filter ?: throw Util.missingProperty("filter", "filter", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateEpisodeCreatorLastSeenRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_uri")
    stringAdapter.toJson(writer, value.showUri)
    writer.name("episode_uri")
    stringAdapter.toJson(writer, value.episodeUri)
    writer.name("filter")
    filterAdapter.toJson(writer, value.filter)
    writer.endObject()
  }
}
