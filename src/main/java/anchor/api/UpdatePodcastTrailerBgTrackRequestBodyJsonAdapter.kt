/*
 * Converts the trailer background track body to and from a JSON object with userId and
 * backgroundTrackId. fromJson reads keys in any order through an options table and skips unknown
 * ones. It fails when userId is null or missing, but backgroundTrackId may be null or absent.
 * toJson names both keys in a fixed order.
 */
package anchor.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class UpdatePodcastTrailerBgTrackRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdatePodcastTrailerBgTrackRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "backgroundTrackId")

  /**
   * The primitive int adapter serves the required field, while the boxed adapter below accepts
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "userId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "backgroundTrackId")

  override fun toString(): String =
      "GeneratedJsonAdapter(${"UpdatePodcastTrailerBgTrackRequestBody"})"

  override fun fromJson(reader: JsonReader): UpdatePodcastTrailerBgTrackRequestBody {
    var userId: Int? = null
    var backgroundTrackId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for userId throws at once rather than being stored.
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> backgroundTrackId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If userId is still null here, the key never appeared, which raises a different error from an
    // explicit null.
    return UpdatePodcastTrailerBgTrackRequestBody(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        backgroundTrackId = backgroundTrackId,
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdatePodcastTrailerBgTrackRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    intAdapter.toJson(writer, value.userId)
    writer.name("backgroundTrackId")
    nullableIntAdapter.toJson(writer, value.backgroundTrackId)
    writer.endObject()
  }
}
