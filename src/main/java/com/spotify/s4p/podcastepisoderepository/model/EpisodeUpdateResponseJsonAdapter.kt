/*
 * Converts EpisodeUpdateResponse to and from a JSON object whose single "success" boolean is
 * required. Unknown keys are skipped, and a null or absent flag makes fromJson throw instead of
 * defaulting.
 */
package com.spotify.s4p.podcastepisoderepository.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class EpisodeUpdateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeUpdateResponse>() {
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(")
      append("EpisodeUpdateResponse)")
    }

  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun fromJson(reader: JsonReader): EpisodeUpdateResponse {
    // Nullable so that "never seen" can be told apart from false after the loop.
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = successAdapter.fromJson(reader)
          if (success == null) {
            throw Util.unexpectedNull("success", "success", reader)
          }
        }
      }
    }
    reader.endObject()
    // {"success": false} passes this check; only an absent key, as in {}, fails here.
    if (success == null) {
      throw Util.missingProperty("success", "success", reader)
    }
    return EpisodeUpdateResponse(
      success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeUpdateResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
