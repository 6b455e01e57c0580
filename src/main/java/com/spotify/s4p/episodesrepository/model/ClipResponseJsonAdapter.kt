/*
 * Converts ClipResponse to and from JSON with Moshi. fromJson walks the object's keys, hands each
 * known one to the adapter for its type, and keeps the results in nullable locals. It builds the
 * ClipResponse only after the object is closed, so all six fields must have appeared by then.
 * toJson writes the six fields back in a fixed order. The per-type adapters are looked up once
 * from the Moshi instance at construction and reused on every call.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.ClipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ClipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClipResponse>() {
  /**
   * selectName returns a key's index in this list, so the when branches 0 to 5 depend on this
   * order. Reordering the names without reordering the branches would store values in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "publishedDate",
      "status", "thumbnail", "episode", "clipUri")

  /**
   * Shared by both duration and publishedDate.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "duration")

  private val statusAdapter: JsonAdapter<ClipStatus> = moshi.adapter(ClipStatus::class.java,
      emptySet(), "status")

  /**
   * Shared by thumbnail and clipUri.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "thumbnail")

  private val episodeAdapter: JsonAdapter<ClipEpisodeResponse> =
      moshi.adapter(ClipEpisodeResponse::class.java, emptySet(), "episode")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): ClipResponse {
    var duration: Double? = null
    var publishedDate: Double? = null
    var status: ClipStatus? = null
    var thumbnail: String? = null
    var episode: ClipEpisodeResponse? = null
    var clipUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys give -1. A key that repeats overwrites the earlier value. An explicit JSON
      // null for any field throws at once instead of being stored.
      when (reader.selectName(options)) {
        0 -> {
          duration = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }

        1 -> {
          publishedDate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publishedDate",
              "publishedDate", reader)
        }

        2 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }

        3 -> {
          thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
              "thumbnail", reader)
        }

        4 -> {
          episode = episodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episode",
              "episode", reader)
        }

        5 -> {
          clipUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clipUri",
              "clipUri", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here was absent from the object, so construction fails with a
    // missing-property error that names it.
    return ClipResponse(
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        publishedDate = publishedDate ?: throw Util.missingProperty("publishedDate", "publishedDate", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        episode = episode ?: throw Util.missingProperty("episode", "episode", reader),
        clipUri = clipUri ?: throw Util.missingProperty("clipUri", "clipUri", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: ClipResponse?) {
    // Null is refused because the output must be an object. Callers that want JSON null wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    doubleAdapter.toJson(writer, value_.duration)
    writer.name("publishedDate")
    doubleAdapter.toJson(writer, value_.publishedDate)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("episode")
    episodeAdapter.toJson(writer, value_.episode)
    writer.name("clipUri")
    stringAdapter.toJson(writer, value_.clipUri)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(ClipResponse)"
}
