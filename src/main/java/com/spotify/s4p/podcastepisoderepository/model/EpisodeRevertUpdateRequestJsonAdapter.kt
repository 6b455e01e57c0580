package com.spotify.s4p.podcastepisoderepository.model

import app.core.dm4
import app.core.nw7
import app.core.ra9
import app.core.xv7
import app.core.yt7
import app.core.zne

/**
 * Both fields are required. Errors name both the property and its JSON key, for example
 * episodeDetails and update_episode_input.
 */
class EpisodeRevertUpdateRequestJsonAdapter(
  moshi: ra9,
) : yt7<EpisodeRevertUpdateRequest>() {
  /**
   * 48 is 21 characters for "GeneratedJsonAdapter(" plus 27 for "EpisodeRevertUpdateRequest)".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("EpisodeRevertUpdateRequest)")
    }

  /**
   * Keys stay snake_case. Index 0 is episode_uri and index 1 is update_episode_input, matching the
   * branches in fromJson.
   */
  private val options: xv7.a = xv7.a.a("episode_uri", "update_episode_input")

  private val episodeUriAdapter: yt7<String> = moshi.f(String::class.java, dm4.a, "episodeUri")

  private val episodeDetailsAdapter: yt7<EpisodeRevertBody> = moshi.f(EpisodeRevertBody::class.java, dm4.a, "episodeDetails")

  override fun fromJson(reader: xv7): EpisodeRevertUpdateRequest {
    var episodeUri: String? = null
    var episodeDetails: EpisodeRevertBody? = null
    reader.i()
    while (reader.C()) {
      when (reader.v0(options)) {
        -1 -> {
          reader.z0()
          reader.A0()
        }
        0 -> {
          episodeUri = episodeUriAdapter.fromJson(reader)
          if (episodeUri == null) {
            throw zne.w("episodeUri", "episode_uri", reader)
          }
        }
        1 -> {
          episodeDetails = episodeDetailsAdapter.fromJson(reader)
          if (episodeDetails == null) {
            throw zne.w("episodeDetails", "update_episode_input", reader)
          }
        }
      }
    }
    reader.s()
    // Missing keys are reported only after the whole object is read, with episode_uri checked
    // first.
    if (episodeUri == null) {
      throw zne.o("episodeUri", "episode_uri", reader)
    }
    if (episodeDetails == null) {
      throw zne.o("episodeDetails", "update_episode_input", reader)
    }
    return EpisodeRevertUpdateRequest(
      episodeUri = episodeUri,
      episodeDetails = episodeDetails
    )
  }

  override fun toJson(writer: nw7, value: EpisodeRevertUpdateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Output uses the snake_case keys, the same ones fromJson accepts.
    writer.m()
    writer.d0("episode_uri")
    episodeUriAdapter.toJson(writer, value.episodeUri)
    writer.d0("update_episode_input")
    episodeDetailsAdapter.toJson(writer, value.episodeDetails)
    writer.C()
  }
}
