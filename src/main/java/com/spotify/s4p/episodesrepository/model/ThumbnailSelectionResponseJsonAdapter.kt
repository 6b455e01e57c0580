/*
 * Reads and writes ThumbnailSelectionResponse, mapping the JSON key videoUrl to the videoFileUrl
 * property. fromJson skips unknown keys and treats a missing or null thumbnail as null. It
 * requires videoUrl to be present and non-null. toJson writes both keys.
 */
package com.spotify.s4p.episodesrepository.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

@OptIn(ExperimentalStdlibApi::class)
public class ThumbnailSelectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThumbnailSelectionResponse>() {
  /**
   * Index 0 is thumbnail and 1 is videoUrl; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("thumbnail", "videoUrl")

  private val thumbnailAdapter: JsonAdapter<OptionsV2Thumbnail> =
      moshi.adapter(OptionsV2Thumbnail::class.java, emptySet(), "thumbnail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoFileUrl")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ThumbnailSelectionResponse {
    var _reader: JsonReader = reader
    var thumbnail: OptionsV2Thumbnail? = null
    var videoFileUrl: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
        0 -> {
          // No null check, so an explicit null and an absent key both leave thumbnail null.
          thumbnail = thumbnailAdapter.fromJson(_reader)
        }
        1 -> {
          // The error names both the Kotlin property and the JSON key, since they differ here.
          videoFileUrl = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("videoFileUrl", "videoUrl",
              _reader)
        }
      }
    }
    _reader.endObject()
    var result: ThumbnailSelectionResponse
    // Reached only when videoUrl never appeared; an explicit null already threw inside the loop.
    if (videoFileUrl == null) {
      throw Util.missingProperty("videoFileUrl", "videoUrl", _reader)
    } else {
      result = ThumbnailSelectionResponse(
          thumbnail = thumbnail,
          videoFileUrl = videoFileUrl
      )
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ThumbnailSelectionResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("videoUrl")
    stringAdapter.toJson(writer, value_.videoFileUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ThumbnailSelectionResponse").append(')')
     }
}
