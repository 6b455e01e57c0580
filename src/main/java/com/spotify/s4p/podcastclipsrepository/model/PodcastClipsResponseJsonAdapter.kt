/*
 * Converts PodcastClipsResponse to and from a JSON object with the keys clips and nextPageToken.
 * clips is required and non-null, while nextPageToken has a Kotlin default. fromJson therefore
 * tracks the presence of nextPageToken in mask0 and picks either the plain constructor or a cached
 * reflective one that fills the default.
 */
package com.spotify.s4p.podcastclipsrepository.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PodcastClipsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PodcastClipsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clips", "nextPageToken")

  /**
   * Built from a parameterized List<PodcastClip> type, so decoding each element is delegated to
   * whatever PodcastClip adapter moshi supplies.
   */
  private val clipsAdapter: JsonAdapter<List<PodcastClip>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PodcastClip::class.java), emptySet(), "clips")

  private val nextPageTokenAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPageToken")

  // Cached synthetic constructor that fills in the Kotlin default arguments.
  @Volatile
  private var constructorRef: Constructor<PodcastClipsResponse>? = null

  public override fun toString(): String =
      "GeneratedJsonAdapter(PodcastClipsResponse)"

  public override fun fromJson(reader: JsonReader): PodcastClipsResponse {
    var clips: List<PodcastClip>? = null
    var nextPageToken: String? = null
    // Bit set means the parameter was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A clips value of JSON null fails here with unexpectedNull; a missing clips key fails
        // later with missingProperty.
        0 -> clips = clipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clips",
            "clips", reader)
        1 -> {
          nextPageToken = nextPageTokenAdapter.fromJson(reader)
          // An explicit JSON null still clears bit 1, so that null is used as given rather than
          // the default, which is also null.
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
    // -3 means nextPageToken was seen. Example: {"clips":[]} leaves mask0 at -1, so the else
    // branch passes mask -1 and the default null applies.
    if (mask0 == (1 shl 1).inv()) {
      return PodcastClipsResponse(
          clips = clips ?: throw Util.missingProperty("clips", "clips", reader),
          nextPageToken = nextPageToken)
    } else {
      // Parameters mirror the synthetic constructor: List, String, the int mask, then a marker
      // passed as null. It is looked up once and stored in constructorRef.
      val localConstructor: Constructor<PodcastClipsResponse> = this.constructorRef
          ?: PodcastClipsResponse::class.java.getDeclaredConstructor(List::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          clips ?: throw Util.missingProperty("clips", "clips", reader),
          nextPageToken,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastClipsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clips")
    clipsAdapter.toJson(writer, value_.clips)
    writer.name("nextPageToken")
    nextPageTokenAdapter.toJson(writer, value_.nextPageToken)
    writer.endObject()
  }
}
