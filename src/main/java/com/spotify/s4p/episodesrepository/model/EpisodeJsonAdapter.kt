/*
 * Reads and writes an Episode as a JSON object with five keys, handing each value to its own Moshi
 * adapter obtained once when the adapter is built. fromJson matches keys by position in options
 * and clears one bit of a mask per key seen. It then either calls the Episode constructor directly
 * or goes through a reflectively found defaults constructor, which it caches in constructorRef.
 * toJson writes the five keys in a fixed order.
 */
package com.spotify.s4p.episodesrepository.model

import app.core.MediaStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Episode>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the 0 to 4
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sourceMediaStatus", "duration",
      "sourceMediaUrl", "sourceMediaFilename", "coverArt")

  private val sourceMediaStatusAdapter: JsonAdapter<MediaStatus> =
      moshi.adapter(MediaStatus::class.java, emptySet(), "sourceMediaStatus")

  private val durationAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "fileDuration")

  private val sourceMediaUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sourceMediaUrl")
  private val sourceMediaFilenameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sourceMediaFilename")

  private val coverArtAdapter: JsonAdapter<CoverArt> =
      moshi.adapter(CoverArt::class.java, emptySet(), "coverArt")

  /**
   * Looked up on the first call that needs it and then reused; concurrent first calls may each
   * look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<Episode>? = null

  /**
   * 29 is the exact length of GeneratedJsonAdapter(Episode): 21 + 7 + 1 characters.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Episode").append(')')
  }

  override fun fromJson(reader: JsonReader): Episode {
    var sourceMediaStatus: MediaStatus? = null
    // Starts at 0.0 rather than null so that, when the key is absent, the reflective call below
    // gets a value it can unbox into the primitive double parameter.
    var duration: Double? = 0.0
    var sourceMediaUrl: String? = null
    var sourceMediaFileName: String? = null
    var coverArt: CoverArt? = null

    // One bit per property, cleared once it is read; -32 means all five were present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sourceMediaStatus = sourceMediaStatusAdapter.fromJson(reader)
          if (sourceMediaStatus == null) {
            throw Util.unexpectedNull("sourceMediaStatus", "sourceMediaStatus", reader)
          }
          mask = mask and (1.inv())
        }
        1 -> {
          duration = durationAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("fileDuration", "duration", reader)
          }
          mask = mask and (2.inv())
        }
        2 -> {
          sourceMediaUrl = sourceMediaUrlAdapter.fromJson(reader)
          if (sourceMediaUrl == null) {
            throw Util.unexpectedNull("sourceMediaUrl", "sourceMediaUrl", reader)
          }
          mask = mask and (4.inv())
        }
        3 -> {
          // A null filename or cover art is accepted here, while the first three keys throw on
          // null with the property name and the JSON name.
          sourceMediaFileName = sourceMediaFilenameAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          coverArt = coverArtAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        -1 -> {
          // An unknown key is consumed along with its value and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject();

    // Example: if only coverArt is missing, bits 1, 2, 4 and 8 are cleared, so -1 becomes -16 with
    // bit 16 still set, and the else branch runs.
    return when (mask) {
      -32 -> {
        Episode(
            sourceMediaStatus = sourceMediaStatus!!,
            fileDuration = duration!!,
            sourceMediaUrl = sourceMediaUrl!!,
            sourceMediaFilename = sourceMediaFileName,
            coverArt = coverArt
        )
      }
      else -> {
        val localConstructor: Constructor<Episode> = this.constructorRef ?:
        Episode::class.java.getDeclaredConstructor(MediaStatus::class.java,
            Double::class.javaPrimitiveType, String::class.java, String::class.java,
            CoverArt::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Bits still set in mask mark the arguments the constructor replaces with Episode's
        // defaults, and the trailing null fills the marker parameter.
        localConstructor.newInstance(
            sourceMediaStatus,
            duration,
            sourceMediaUrl,
            sourceMediaFileName,
            coverArt,
            mask,
           null
        )
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: Episode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Keys are written in the same order as options.
    writer.name("sourceMediaStatus")
    sourceMediaStatusAdapter.toJson(writer, value.sourceMediaStatus)

    writer.name("duration")
    durationAdapter.toJson(writer, value.fileDuration)

    writer.name("sourceMediaUrl")
    sourceMediaUrlAdapter.toJson(writer, value.sourceMediaUrl)

    writer.name("sourceMediaFilename")
    sourceMediaFilenameAdapter.toJson(writer, value.sourceMediaFilename)

    writer.name("coverArt")
    coverArtAdapter.toJson(writer, value.coverArt)

    writer.endObject()
  }
}
