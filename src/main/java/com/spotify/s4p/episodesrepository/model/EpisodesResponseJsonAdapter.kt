/*
 * Moshi adapter for EpisodesResponse that delegates list, string and podcast parsing to adapters
 * fetched from the given Moshi. fromJson collects the three keys in any order and skips unknown
 * ones. It then builds the object, failing when episodes or podcast is null or absent.
 * nextPageToken may be null or missing, and it stays null in that case.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class EpisodesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodesResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("episodes", "nextPageToken", "podcast")

  /**
   * The list adapter is looked up for List<EpisodeResponse> as a parameterized type, so each
   * element is parsed by Moshi's EpisodeResponse adapter.
   */
  private val listOfEpisodeResponseAdapter: JsonAdapter<List<EpisodeResponse>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeResponse::class.java), emptySet(), "episodes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nextPageToken")

  private val podcastResponseAdapter: JsonAdapter<PodcastResponse> =
    moshi.adapter(PodcastResponse::class.java, emptySet(), "podcast")

  override fun fromJson(reader: JsonReader): EpisodesResponse {
    // Each local stays null until its key is read, which lets the final step tell absent keys
    // apart from present ones.
    var episodes: List<EpisodeResponse>? = null
    var nextPageToken: String? = null
    var podcast: PodcastResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // An explicit JSON null for episodes throws unexpectedNull, while an empty array is
          // accepted.
          episodes = listOfEpisodeResponseAdapter.fromJson(reader)
            ?: throw unexpectedNull("episodes", "episodes", reader)
        }

        // No null check applies here, so a JSON null or an absent token both leave nextPageToken
        // null.
        1 -> nextPageToken = nullableStringAdapter.fromJson(reader)
        2 -> podcast = podcastResponseAdapter.fromJson(reader)
            ?: throw unexpectedNull("podcast", "podcast", reader)
      }
    }
    reader.endObject()
    // Required fields that never appeared throw missingProperty here, after the whole object has
    // been consumed.
    return EpisodesResponse(
      episodes = episodes ?: throw missingProperty("episodes", "episodes", reader),
      nextPageToken = nextPageToken,
      podcast = podcast ?: throw missingProperty("podcast", "podcast", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodesResponse?) {
    // Writing a null response fails immediately instead of emitting JSON null.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("episodes")
    listOfEpisodeResponseAdapter.toJson(writer, value.episodes)
    writer.name("nextPageToken")
    nullableStringAdapter.toJson(writer, value.nextPageToken)
    writer.name("podcast")
    podcastResponseAdapter.toJson(writer, value.podcast)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EpisodesResponse)"
  }
}
