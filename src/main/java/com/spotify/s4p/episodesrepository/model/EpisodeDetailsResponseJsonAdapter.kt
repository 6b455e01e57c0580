/*
 * Reads and writes EpisodeDetailsResponse as a JSON object with required episode and podcast
 * objects. Each nested value goes to the adapter Moshi supplies for EpisodeResponse or
 * PodcastResponse, so this class handles only the outer object. fromJson collects both values
 * while it scans names, skipping unrecognised ones, and constructs the response only after
 * endObject. toJson writes episode, then podcast.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDetailsResponse>() {
  /**
   * Positions here match the 0 and 1 branches in fromJson, so adding a field means extending both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode", "podcast")
  private val episodeAdapter: JsonAdapter<EpisodeResponse> =
      moshi.adapter<EpisodeResponse>(EpisodeResponse::class.java, emptySet(), "episode")
  private val podcastAdapter: JsonAdapter<PodcastResponse> =
      moshi.adapter<PodcastResponse>(PodcastResponse::class.java, emptySet(), "podcast")

  override fun fromJson(reader: JsonReader): EpisodeDetailsResponse? {
    reader.beginObject()

    var episode: EpisodeResponse? = null
    var podcast: PodcastResponse? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for episode fails immediately; a repeated episode key keeps the last value.
        0 -> episode = episodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "episode",
            "episode",
            reader,
        )

        1 -> podcast = podcastAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "podcast",
            "podcast",
            reader,
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested value, so unknown objects or arrays do not derail
          // the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only an episode key fails here with a missing-property error naming
    // podcast.
    return EpisodeDetailsResponse(
        episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        podcast = podcast ?: throw Util.missingProperty("podcast", "podcast", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeDetailsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nested adapters write inside this object, so beginObject must come before the names and
    // endObject must come after them.
    writer.beginObject()

    writer.name("episode")
    episodeAdapter.toJson(writer, value.episode)

    writer.name("podcast")
    podcastAdapter.toJson(writer, value.podcast)

    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("EpisodeDetailsResponse").append(')')
  }
}
