/*
 * Converts EpisodeRevertUpdateRequest to and from a JSON object keyed "episode_uri" and
 * "update_episode_input". Both values are required: fromJson fails on an explicit null as soon as
 * it is read, and on an absent key after the object closes. The nested object is read and written
 * by whatever adapter moshi resolves for EpisodeRevertBody.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class EpisodeRevertUpdateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeRevertUpdateRequest>() {
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("EpisodeRevertUpdateRequest)")
    }

  /**
   * Index order here must match the when branches: 0 is the URI and 1 is the nested details.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("episode_uri", "update_episode_input")

  private val episodeUriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "episodeUri")

  private val episodeDetailsAdapter: JsonAdapter<EpisodeRevertBody> = moshi.adapter(EpisodeRevertBody::class.java, emptySet(), "episodeDetails")

  override fun fromJson(reader: JsonReader): EpisodeRevertUpdateRequest {
    var episodeUri: String? = null
    var episodeDetails: EpisodeRevertBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          episodeUri = episodeUriAdapter.fromJson(reader)
          if (episodeUri == null) {
            // Errors name both the Kotlin property and its JSON key, since the two differ.
            throw Util.unexpectedNull("episodeUri", "episode_uri", reader)
          }
        }
        1 -> {
          episodeDetails = episodeDetailsAdapter.fromJson(reader)
          if (episodeDetails == null) {
            throw Util.unexpectedNull("episodeDetails", "update_episode_input", reader)
          }
        }
      }
    }
    reader.endObject()
    if (episodeUri == null) {
      throw Util.missingProperty("episodeUri", "episode_uri", reader)
    }
    // Unknown keys were skipped, so {"episode_uri": "x", "other": 1} still fails here for the
    // missing update_episode_input.
    if (episodeDetails == null) {
      throw Util.missingProperty("episodeDetails", "update_episode_input", reader)
    }
    return EpisodeRevertUpdateRequest(
      episodeUri = episodeUri,
      episodeDetails = episodeDetails
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeRevertUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("episode_uri")
    episodeUriAdapter.toJson(writer, value.episodeUri)
    writer.name("update_episode_input")
    episodeDetailsAdapter.toJson(writer, value.episodeDetails)
    writer.endObject()
  }
}
