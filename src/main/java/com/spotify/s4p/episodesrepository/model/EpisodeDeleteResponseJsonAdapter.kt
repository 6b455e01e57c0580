/*
 * Converts EpisodeDeleteResponse to and from a JSON object holding one success boolean. fromJson
 * keeps the last success value it sees, skips unknown names along with their values, and closes
 * the object before building the response. toJson writes that one field.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EpisodeDeleteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EpisodeDeleteResponse>() {
  /**
   * selectName maps success to 0; every other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success")
  private val successAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "success")

  override fun fromJson(reader: JsonReader): EpisodeDeleteResponse? {
    reader.beginObject()

    var success: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success is rejected rather than defaulting to false.
        0 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "success",
            "success",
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
    // If success never appeared, missingProperty reports it, so a reply like {} fails instead of
    // reading as false.
    return EpisodeDeleteResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: EpisodeDeleteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("success")
    successAdapter.toJson(writer, value.success)

    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("EpisodeDeleteResponse").append(')')
  }
}
