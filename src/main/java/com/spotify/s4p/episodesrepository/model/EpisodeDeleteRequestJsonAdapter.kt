/*
 * Converts EpisodeDeleteRequest to and from a JSON object holding one episode_uri string. Reading
 * walks the object's names, keeps the URI, and skips any other name together with its value, then
 * builds the request. Writing emits that single field.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeDeleteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDeleteRequest>() {
  /**
   * Index 0 in this list is the case selectName returns for episode_uri; unmatched names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode_uri")
  private val episodeUriAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "episodeUri")

  override fun fromJson(reader: JsonReader): EpisodeDeleteRequest? {
    reader.beginObject()

    var episodeUri: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> episodeUri = episodeUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "episodeUri",
            "episode_uri",
            reader,
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole value, including nested objects or arrays, so an unknown
          // field does not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for episode_uri fails inside the loop; an absent key fails here, so every
    // returned request has a URI.
    return EpisodeDeleteRequest(
        episodeUri = episodeUri ?: throw Util.missingProperty("episodeUri", "episode_uri", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeDeleteRequest?) {
    if (value == null) {
      // Callers who need to write null must wrap this adapter with nullSafe(); the adapter itself
      // rejects null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("episode_uri")
    episodeUriAdapter.toJson(writer, value.episodeUri)

    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("EpisodeDeleteRequest").append(')')
  }
}
