/*
 * Maps EpisodeDetailsBody to and from a JSON object in which the episode_uri string and the
 * update_episode_input object are both required. The nested object is handed to the
 * EpisodeUpdateBody adapter taken from the Moshi instance, so that adapter defines its format.
 * Reading accepts the two names in any order and skips any others. Writing always emits
 * episode_uri first, then update_episode_input.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeDetailsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDetailsBody>() {
  /**
   * Order matters here: episode_uri is case 0 and update_episode_input is case 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode_uri", "update_episode_input")
  private val spotifyEpisodeUriAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "spotifyEpisodeUri")
  /**
   * Looked up once at construction and reused for each nested update object.
   */
  private val episodeDetailsAdapter: JsonAdapter<EpisodeUpdateBody> =
      moshi.adapter<EpisodeUpdateBody>(EpisodeUpdateBody::class.java, emptySet(), "episodeDetails")

  override fun fromJson(reader: JsonReader): EpisodeDetailsBody? {
    reader.beginObject()

    var spotifyEpisodeUri: String? = null
    var episodeDetails: EpisodeUpdateBody? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spotifyEpisodeUri = spotifyEpisodeUriAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "spotifyEpisodeUri",
            "episode_uri",
            reader,
        )

        // If a key repeats, the later value overwrites the earlier one; an explicit null fails at
        // once.
        1 -> episodeDetails = episodeDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "episodeDetails",
            "update_episode_input",
            reader,
        )

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked here for absence, the URI first, so an object missing both reports
    // episode_uri.
    return EpisodeDetailsBody(
        spotifyEpisodeUri = spotifyEpisodeUri ?: throw Util.missingProperty("spotifyEpisodeUri",
            "episode_uri", reader),
        episodeDetails = episodeDetails ?: throw Util.missingProperty("episodeDetails",
            "update_episode_input", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeDetailsBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("episode_uri")
    spotifyEpisodeUriAdapter.toJson(writer, value.spotifyEpisodeUri)

    writer.name("update_episode_input")
    episodeDetailsAdapter.toJson(writer, value.episodeDetails)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("EpisodeDetailsBody").append(')')
  }
}
