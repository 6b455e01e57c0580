/*
 * Reads and writes PodcastResponse as a JSON object with three required keys. Each value goes to a
 * typed adapter: the header adapter, a List<Tab> adapter, and Moshi's boolean adapter. A key with
 * a null value throws while reading, and an absent key throws when the result is built. toJson
 * writes the same three keys in a fixed order.
 */
package com.spotify.s4p.podcastrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PodcastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("podcastHeader",
      "tabs", "hasPublishedEpisodes")

  private val podcastHeaderAdapter: JsonAdapter<PodcastHeader> = moshi.adapter(
      PodcastHeader::class.java, emptySet(), "podcast")

  /**
   * Types.newParameterizedType builds the List<Tab> type so that Moshi returns a list adapter that
   * decodes each element as Tab.
   */
  private val tabsAdapter: JsonAdapter<List<Tab>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Tab::class.java), emptySet(), "tabs")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasPublishedEpisodes")

  override fun fromJson(reader: JsonReader): PodcastResponse {
    var podcastHeader: PodcastHeader? = null
    var tabs: List<Tab>? = null
    var hasPublishedEpisodes: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Errors pass the property name "podcast" and the JSON key "podcastHeader", which differ.
        0 -> podcastHeader = podcastHeaderAdapter.fromJson(reader) ?: throw
        unexpectedNull("podcast", "podcastHeader", reader)
        // An empty array is accepted and yields an empty list; only null or a missing key fails.
        1 -> tabs = tabsAdapter.fromJson(reader) ?: throw unexpectedNull("tabs", "tabs", reader)
        2 -> hasPublishedEpisodes = booleanAdapter.fromJson(reader) ?: throw
        unexpectedNull("hasPublishedEpisodes", "hasPublishedEpisodes", reader)
      }
    }
    reader.endObject()
    return PodcastResponse(
        podcast = podcastHeader ?: throw missingProperty("podcast", "podcastHeader",
        reader),
        tabs = tabs ?: throw missingProperty("tabs", "tabs", reader),
        hasPublishedEpisodes = hasPublishedEpisodes ?: throw
            missingProperty("hasPublishedEpisodes", "hasPublishedEpisodes", reader)
    )
  }

  /**
   * Rejects null; the podcast property is written under the "podcastHeader" key.
   */
  override fun toJson(writer: JsonWriter, value_: PodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("podcastHeader")
    podcastHeaderAdapter.toJson(writer, value_.podcast)
    writer.name("tabs")
    tabsAdapter.toJson(writer, value_.tabs)
    writer.name("hasPublishedEpisodes")
    booleanAdapter.toJson(writer, value_.hasPublishedEpisodes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"PodcastResponse"})"
}
