/*
 * Reads and writes EpisodeSourceMedia as a JSON object using Moshi. fromJson records which of the
 * two defaulted strings appeared by clearing bits 1 and 2 of a mask. When both appeared it calls
 * the primary constructor; otherwise it uses a defaults constructor found by reflection and cached
 * in a field. sourceMediaStatus has no default, so it must be present and non-null, and unknown
 * names are skipped.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import app.core.MediaStatus
import com.squareup.moshi.Moshi
import app.core.Strings2
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeSourceMediaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EpisodeSourceMedia>() {

  /**
   * Positions 0 to 2 are the indexes selectName returns. For the two string properties, the
   * position is also the mask bit that is cleared.
   */
  val options: JsonReader.Options = JsonReader.Options.of("sourceMediaStatus",
      "downloadUrl", "fileName")


  val sourceMediaStatusAdapter: JsonAdapter<MediaStatus> =
      moshi.adapter(MediaStatus::class.java, emptySet(), "sourceMediaStatus")


  /**
   * Shared by downloadUrl and fileName.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "downloadUrl")


  @Volatile
  var constructor: Constructor<EpisodeSourceMedia>? = null

  override fun fromJson(reader: JsonReader): EpisodeSourceMedia? {
    reader.beginObject()

    var sourceMediaStatus: MediaStatus? = null
    var downloadUrl: String? = null
    var fileName: String? = null
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          sourceMediaStatus = sourceMediaStatusAdapter.fromJson(reader)
          if (sourceMediaStatus == null) {
            throw Util.unexpectedNull("sourceMediaStatus", "sourceMediaStatus", reader)
          }
        }

        1 -> {
          downloadUrl = stringAdapter.fromJson(reader)
          if (downloadUrl == null) {
            throw Util.unexpectedNull("downloadUrl", "downloadUrl", reader)
          }
          // The bit is cleared only after the null check, so an explicit null throws instead of
          // falling back to the empty default.
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          fileName = stringAdapter.fromJson(reader)
          if (fileName == null) {
            throw Util.unexpectedNull("fileName", "fileName", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used.
    if (mask0 == 0xfffffff9.toInt()) {
      if (sourceMediaStatus == null) {
        throw Util.missingProperty("sourceMediaStatus", "sourceMediaStatus", reader)
      }
      // The ?: fallbacks never fire on this path, because both bits were cleared only for non-null
      // values.
      return EpisodeSourceMedia(
        `sourceMediaStatus` = sourceMediaStatus,
        `downloadUrl` = downloadUrl ?: "",
        `fileName` = fileName ?: "",
      )
    } else {
      // Some defaults are needed: go through the synthetic defaults constructor with the mask.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<EpisodeSourceMedia> =
          this.constructor
              ?: EpisodeSourceMedia::class.java.getDeclaredConstructor(MediaStatus::class.java,
                  String::class.java, String::class.java, kotlin.Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The signature looked up is the three property types in declaration order,
                // followed by an Int mask and the marker class.
                this.constructor = it
              }
      if (sourceMediaStatus == null) {
        throw Util.missingProperty("sourceMediaStatus", "sourceMediaStatus", reader)
      }
      // A set bit 1 or 2 makes the constructor use the default for that string in place of the
      // null passed here. The trailing null fills the marker parameter.
      return localConstructor.newInstance(sourceMediaStatus, downloadUrl, fileName, mask0, null)
    }
  }


  /**
   * Writes all three names in options order. A null value throws before anything is written.
   */
  override fun toJson(writer: JsonWriter, value: EpisodeSourceMedia?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceMediaStatus")
    sourceMediaStatusAdapter.toJson(writer, value.sourceMediaStatus)
    writer.name("downloadUrl")
    stringAdapter.toJson(writer, value.downloadUrl)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.endObject()
  }

  override fun toString(): String {
    // The 40 passed along equals the length of the literal.
    return Strings2.build(40, "GeneratedJsonAdapter(EpisodeSourceMedia)")
  }
}
