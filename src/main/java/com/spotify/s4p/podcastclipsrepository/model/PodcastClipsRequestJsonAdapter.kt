/*
 * Reads and writes PodcastClipsRequest as a JSON object with the keys pageToken and pageSize.
 * fromJson walks the object once, matching each name against options by index, and records in
 * mask0 whether the defaulted pageSize was seen. It then builds the object with the plain
 * constructor, or, when pageSize was absent, through a cached reflective constructor that lets
 * Kotlin apply the default.
 */
package com.spotify.s4p.podcastclipsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PodcastClipsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PodcastClipsRequest>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is pageToken and 1 is pageSize.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageToken", "pageSize")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPageToken")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pageSize")

  // Cached synthetic constructor that fills in the Kotlin default arguments.
  @Volatile
  private var constructorRef: Constructor<PodcastClipsRequest>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(PodcastClipsRequest)"

  public override fun fromJson(reader: JsonReader): PodcastClipsRequest {
    // The 0 is only a placeholder; if pageSize is absent, its mask bit stays set and the default
    // 20 replaces it.
    var pageSize: Int? = 0
    var nextPageToken: String? = null
    // Bit set means the parameter was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nextPageToken = stringAdapter.fromJson(reader)
        1 -> {
          // A JSON null for pageSize throws, because the property is a non-null Int; a repeated
          // key overwrites the earlier value.
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 1).inv() is -3, meaning only bit 1 is cleared and pageSize was present. Example:
    // {"pageToken":"a"} leaves mask0 at -1 and takes the else branch, which yields pageSize 20.
    if (mask0 == (1 shl 1).inv()) {
      return PodcastClipsRequest(
          nextPageToken = nextPageToken,
          pageSize = pageSize as Int)
    } else {
      // The synthetic constructor takes the two properties, then the int mask and a marker passed
      // as null. It is looked up on first need and reused from constructorRef.
      val localConstructor: Constructor<PodcastClipsRequest> = this.constructorRef
          ?: PodcastClipsRequest::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          nextPageToken,
          pageSize,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastClipsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageToken")
    stringAdapter.toJson(writer, value_.nextPageToken)
    writer.name("pageSize")
    intAdapter.toJson(writer, value_.pageSize)
    writer.endObject()
  }
}
