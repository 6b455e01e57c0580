/*
 * Converts CommentsEnabledResponse to and from JSON with one shared Boolean adapter. fromJson
 * reads both flags in any key order, skips unknown keys and constructs the result once the object
 * closes. toJson writes both keys back.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CommentsEnabledResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentsEnabledResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showCommentsEnabled",
      "episodeCommentsEnabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showCommentsEnabled")

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): CommentsEnabledResponse {
    var showCommentsEnabled: Boolean? = null
    var episodeCommentsEnabled: Boolean? = null
    // beginObject throws if the next token is not an object, so a bare true or an array is
    // rejected.
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is showCommentsEnabled and 1 is episodeCommentsEnabled, following the options
      // list. A null value for either throws immediately.
      when (reader.selectName(options)) {
        0 -> {
          showCommentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showCommentsEnabled",
              "showCommentsEnabled", reader)
        }

        1 -> {
          episodeCommentsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("episodeCommentsEnabled",
              "episodeCommentsEnabled", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both flags are required. For example, {"showCommentsEnabled":true} on its own ends with a
    // missing-property error for episodeCommentsEnabled.
    return CommentsEnabledResponse(
        showCommentsEnabled = showCommentsEnabled ?: throw Util.missingProperty("showCommentsEnabled", "showCommentsEnabled", reader),
        episodeCommentsEnabled = episodeCommentsEnabled ?: throw Util.missingProperty("episodeCommentsEnabled", "episodeCommentsEnabled", reader)
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: CommentsEnabledResponse?) {
    // Null input throws; wrap this adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has both keys, so it reads back through fromJson without hitting the
    // missing-property checks.
    writer.beginObject()
    writer.name("showCommentsEnabled")
    booleanAdapter.toJson(writer, value_.showCommentsEnabled)
    writer.name("episodeCommentsEnabled")
    booleanAdapter.toJson(writer, value_.episodeCommentsEnabled)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CommentsEnabledResponse)"
}
